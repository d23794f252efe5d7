/*
 * API response whose payload lists vouchers, each naming a school and a user.
 */
package de.welvotra.newversion.mvvm.models

class GetVouchersAPIResponse(success: Boolean, val payload: List<Voucher>): BaseAPIResponse(success) {
    data class Voucher(val school: String, val user: String, val voucher: String)
}
