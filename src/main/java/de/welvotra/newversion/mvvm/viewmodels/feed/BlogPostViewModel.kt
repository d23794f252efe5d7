/*
 * Holds one blog post for display and turns taps on its content into view commands. A
 * call-to-action opens the in-app web view with the item's value as the title and its link as the
 * URL. A video instead opens its value directly as a URL.
 */
package de.welvotra.newversion.mvvm.viewmodels.feed

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.welvotra.newversion.mvvm.models.ViewCommand
import de.welvotra.newversion.mvvm.models.feed.BlogItem
import de.welvotra.newversion.mvvm.viewmodels.BaseViewModel
import de.welvotra.newversion.mvvm.views.ABIWebViewActivity

class BlogPostViewModel : BaseViewModel() {
    private val _blogPostObservable = MutableLiveData<BlogItem>()
    val blogPostObservable: LiveData<BlogItem> = _blogPostObservable

    fun initData(post: BlogItem) {
        // postValue hands the post to the main thread later, so observers see it after the current
        // main-thread work finishes.
        _blogPostObservable.postValue(post)
    }

    fun onCTAClick(item: BlogItem.Payload.Content) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.START_ACTIVITY, ABIWebViewActivity::class.java, Bundle().apply {
            putString("abi_webview:title", item.value)
            putString("abi_webview:url", item.link)
        }))
    }

    fun onVideoClicked(item: BlogItem.Payload.Content) {
        commands.postValue(ViewCommand(ViewCommand.CommandType.OPEN_URL, item.value))
    }
}
