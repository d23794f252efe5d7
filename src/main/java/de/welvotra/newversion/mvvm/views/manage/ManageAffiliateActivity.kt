/*
 * Shows the affiliate screen. Once injected, the activity subscribes to its view model, highlights
 * a shared phrase in three explanation bullets, and then asks the view model to load vouchers.
 * Loaded voucher lists come back through vouchersObservable and are drawn into vouchersContainer,
 * and each row's button hands its voucher back to the view model. Commands from the view model go
 * through the base activity's observer.
 */
package de.welvotra.newversion.mvvm.views.manage

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import de.welvotra.newversion.ABIHomeApplication
import de.welvotra.newversion.R
import de.welvotra.newversion.mvvm.models.GetVouchersAPIResponse
import de.welvotra.newversion.mvvm.viewmodels.manage.ManageAffiliateViewModel
import de.welvotra.newversion.mvvm.views.BaseActivity
import de.welvotra.newversion.network.ABIHomeAPI
import de.welvotra.newversion.utils.PreferencesResources

import kotlinx.android.synthetic.main.activity_affiliate.*
import kotlinx.android.synthetic.main.affiliate_voucher_item.view.*

import javax.inject.Inject

class ManageAffiliateActivity : BaseActivity() {

    @Inject
    lateinit var mApi : ABIHomeAPI
    @Inject
    lateinit var mPreferencesResources : PreferencesResources
    /**
     * Created on first access, which happens in onCreate after setContentView.
     */
    internal val mViewModel: ManageAffiliateViewModel by lazy {
        ViewModelProvider(this).get(ManageAffiliateViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_affiliate)
        (application as ABIHomeApplication).netComponent.inject(this)
        mViewModel.commandLiveData.observe(this, getObserver())
        mViewModel.vouchersObservable.observe(this, Observer { refreshVouchersData(it) })

        customizeActionBar(this.toolbar, true, getString(R.string.affiliate_activity_title))
        setupUI()
        // Runs last, so the observers above are already attached and the injected fields are set;
        // reading a lateinit field before injection would throw.
        mViewModel.fetchData(mPreferencesResources, mApi)
    }

    private fun setupUI(){
        val bold = getString(R.string.affiliate_activity_process_item_highlighted)

        bullet1Text.spannedText(getString(R.string.affiliate_activity_process_item_1_text), bold)
        bullet2Text.spannedText(getString(R.string.affiliate_activity_process_item_2_text), bold)
        bullet3Text.spannedText(getString(R.string.affiliate_activity_process_item_3_text), bold)
    }

    private fun refreshVouchersData(items : List<GetVouchersAPIResponse.Voucher>){
        // Clears earlier rows first, so each emission replaces the list instead of appending; an
        // empty list shows a single placeholder view.
        vouchersContainer.removeAllViews()
        if(items.isEmpty()){
            val view = layoutInflater.inflate(R.layout.affiliate_vouchers_empty, vouchersContainer, false)
            vouchersContainer.addView(view)

        }else{
            for(item in items){
                val view =  layoutInflater.inflate(R.layout.affiliate_voucher_item, vouchersContainer, false)
                view.voucherTitle.text = item.school
                view.voucherButton.setOnClickListener {
                    mViewModel.onVoucherClick(this@ManageAffiliateActivity, item)
                }
                vouchersContainer.addView(view)
            }
        }
    }


}
