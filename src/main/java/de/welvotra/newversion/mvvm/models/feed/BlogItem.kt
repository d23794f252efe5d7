/*
 * Models one blog entry in the feed: BlogItem wraps a Gson-filled Payload and passes Type.BLOG up
 * to FeedItem. Payload fields take their JSON key names, except hide, which is read from
 * "hideAndroid". Content and Category keep the raw strings from the JSON. Their nested Type enums
 * turn those strings into constants through typeOf, with UNKNOWN as the fallback. Category.Type
 * then maps each constant to a label text, background drawable and solid color resource for
 * display.
 */
package de.welvotra.newversion.mvvm.models.feed

import com.google.gson.annotations.SerializedName
import de.welvotra.newversion.R

data class BlogItem(val value : Payload) : FeedItem(Type.BLOG)
{
    /**
     * Gson fills these fields by reflection, so a key missing from the JSON leaves its field null
     * even though the Kotlin type is non-null. company is typed Any, so Gson builds whatever shape
     * the JSON holds, such as a map or a string.
     */
    data class Payload(
        val featured : Boolean,
        val tags : List<String>,

        @SerializedName("hideAndroid")
        val hide : Boolean,
        val status : String,
        val content : List<Content>,

        val user : String,
        val company : Any,
        val category : Category,

        val createdAt : String,
        val updatedAt : String,

        val id : String
    )
    {
        /**
         * type stays a raw string here, and readers convert it with Type.typeOf. For example,
         * "quote" becomes QUOTE, and any string not listed becomes UNKNOWN.
         */
        data class Content(
            val type : String,
            val value : String,
            val link : String
        )
        {
            enum class Type(val value : String)
            {
                HEADLINE("headline"),
                TEXT("text"),
                IMAGE("image"),
                VIDEO("video"),
                QUOTE("quote"),
                CTA("cta"),

                /**
                 * UNKNOWN has no branch of its own in typeOf. It is returned through else for
                 * every string the other branches do not match.
                 */
                UNKNOWN("");

                companion object
                {
                    // Matching is exact and case-sensitive, so "Image" or " image" yields UNKNOWN.
                    // The branch order does not matter because each listed value is distinct.
                    fun typeOf(value : String) : Type
                    {
                        return  when(value)
                                {
                                    HEADLINE.value -> HEADLINE
                                    TEXT.value -> TEXT
                                    IMAGE.value -> IMAGE
                                    QUOTE.value -> QUOTE
                                    CTA.value -> CTA
                                    VIDEO.value -> VIDEO

                                    else -> UNKNOWN
                                }
                    }
                }
            }
        }

        /**
         * The enum below is not linked to id or name in this class, so callers choose which string
         * to pass to Type.typeOf.
         */
        data class Category(
            val id : String,
            val name : String
        )
        {
            /**
             * Some wire strings differ from the constant names: "shirts" maps to ABISHIRTS,
             * "careers" to RECRUITMENT, "platformNews" to NEWS, and "gradeOrganization" to
             * ORGANIZATION.
             */
            enum class Type(val value : String)
            {
                YEARBOOK("yearbook"),
                ABISHIRTS("shirts"),
                PROM("prom"),
                ABIPARTY("party"),
                TRAVEL("travel"),
                FINANCE("finance"),
                RECRUITMENT("careers"),
                NEWS("platformNews"),
                ABIHOME("abihomeTeam"),
                LIFESTYLE("lifestyle"),
                CHALLENGE("challenge"),
                ORGANIZATION("gradeOrganization"),

                UNKNOWN("");

                companion object
                {
                    // Same exact-match rule as Content.Type.typeOf. For example, "party" gives
                    // ABIPARTY, while "Party" or an unlisted category gives UNKNOWN.
                    fun typeOf(value : String) : Type
                    {
                        return  when(value)
                                {
                                    YEARBOOK.value -> YEARBOOK
                                    ABISHIRTS.value -> ABISHIRTS
                                    PROM.value -> PROM
                                    ABIPARTY.value -> ABIPARTY
                                    TRAVEL.value -> TRAVEL
                                    FINANCE.value -> FINANCE
                                    RECRUITMENT.value -> RECRUITMENT
                                    NEWS.value -> NEWS
                                    ABIHOME.value -> ABIHOME
                                    LIFESTYLE.value -> LIFESTYLE
                                    CHALLENGE.value -> CHALLENGE
                                    ORGANIZATION.value -> ORGANIZATION

                                    else -> UNKNOWN
                                }
                    }
                }

                /**
                 * Each of the twelve named categories has its own string resource. Only UNKNOWN
                 * reaches else and gets blog_category_unknown.
                 */
                fun getLabelTextResourceID() : Int
                {
                    return  when(this)
                            {
                                YEARBOOK -> R.string.blog_category_yearbook
                                ABISHIRTS -> R.string.blog_category_abishirts
                                PROM -> R.string.blog_category_prom
                                ABIPARTY -> R.string.blog_category_party
                                TRAVEL -> R.string.blog_category_travel
                                FINANCE -> R.string.blog_category_finance
                                RECRUITMENT -> R.string.blog_category_recruitment
                                NEWS -> R.string.blog_category_news
                                ABIHOME -> R.string.blog_category_abihome
                                LIFESTYLE -> R.string.blog_category_lifestyle
                                CHALLENGE -> R.string.blog_category_challenge
                                ORGANIZATION -> R.string.blog_category_organization

                                else -> R.string.blog_category_unknown
                            }
                }

                /**
                 * ABIHOME has no branch here, so both ABIHOME and UNKNOWN fall to else and share
                 * blog_post_label_abihome. A new constant added without a branch would also get
                 * that drawable.
                 */
                fun getLabelBackgroundResourceID() : Int
                {
                    return  when(this)
                            {
                                YEARBOOK -> R.drawable.blog_post_label_yearbook
                                ABISHIRTS -> R.drawable.blog_post_label_abishirts
                                PROM -> R.drawable.blog_post_label_prom
                                ABIPARTY -> R.drawable.blog_post_label_abiparty
                                TRAVEL -> R.drawable.blog_post_label_travel
                                FINANCE -> R.drawable.blog_post_label_finance
                                RECRUITMENT -> R.drawable.blog_post_label_recruitment
                                NEWS -> R.drawable.blog_post_label_news
                                LIFESTYLE -> R.drawable.blog_post_label_lifestyle
                                CHALLENGE -> R.drawable.blog_post_label_challenge
                                ORGANIZATION -> R.drawable.blog_post_label_organization

                                else -> R.drawable.blog_post_label_abihome
                            }
                }

                /**
                 * This mirrors getLabelBackgroundResourceID: ABIHOME and UNKNOWN both resolve
                 * through else to blog_post_label_solid_abihome. Keep the two methods in step so a
                 * label's background and solid color stay paired.
                 */
                fun getLabelSolidResourceID() : Int
                {
                    return  when(this)
                            {
                                YEARBOOK -> R.color.blog_post_label_solid_yearbook
                                ABISHIRTS -> R.color.blog_post_label_solid_abishirts
                                PROM -> R.color.blog_post_label_solid_prom
                                ABIPARTY -> R.color.blog_post_label_solid_abiparty
                                TRAVEL -> R.color.blog_post_label_solid_travel
                                FINANCE -> R.color.blog_post_label_solid_finance
                                RECRUITMENT -> R.color.blog_post_label_solid_recruitment
                                NEWS -> R.color.blog_post_label_solid_news
                                LIFESTYLE -> R.color.blog_post_label_solid_lifestyle
                                CHALLENGE -> R.color.blog_post_label_solid_challenge
                                ORGANIZATION -> R.color.blog_post_label_solid_organization

                                else -> R.color.blog_post_label_solid_abihome
                            }
                }
            }
        }
    }
}
