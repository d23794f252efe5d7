/*
 * Gson-mapped base for API responses: a success flag, an optional message and a list of errors.
 * Each error's numeric id is translated to an ErrorType through a shared companion map. hasError
 * scans the errors for one type, and hasAuthenticationError applies it to the authentication case.
 */
package de.welvotra.newversion.mvvm.models

import com.google.gson.annotations.SerializedName

open class BaseAPIResponse(@SerializedName("success") var isSuccess: Boolean) {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("errors")
    val errors: List<Error>? = null

    /**
     * Returns false when errors is null or empty. An id missing from errorIdMap gives a null type,
     * which never matches.
     */
    fun hasError(errorType: ErrorType): Boolean {
        if (errors == null) return false

        errors.forEach { error ->
            val errorType1 = error.errorType
            if (errorType1 != null && errorType1 == errorType)
                return true
        }

        return false
    }

    fun hasAuthenticationError(): Boolean {
        return hasError(ErrorType.Authentication)
    }

    enum class ErrorType {
        Incomplete,
        Validation,
        Deactivated,
        Authentication,
        Authorization
    }

    class Error(@field:SerializedName("error_type") val errorId: Int, @field:SerializedName("error_text") val errorText: String, @field:SerializedName("field") val field: String) {

        /**
         * Looked up on every read, so it reflects whatever errorIdMap holds at that moment.
         */
        val errorType: ErrorType?
            get() = errorIdMap[errorId]
    }

    companion object {

        /**
         * Id 3, for example, resolves to Authentication. The map is a public var, so replacing it
         * changes lookups for every Error.
         */
        var errorIdMap: HashMap<Int, ErrorType> = object : HashMap<Int, ErrorType>() {
            init {
                put(0, ErrorType.Incomplete)
                put(1, ErrorType.Validation)
                put(2, ErrorType.Deactivated)
                put(3, ErrorType.Authentication)
                put(4, ErrorType.Authorization)
            }
        }
    }
}
