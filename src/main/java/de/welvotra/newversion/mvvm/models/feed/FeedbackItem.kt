/*
 * Feed entry tagged with the FEEDBACK type, with no extra state.
 */
package de.welvotra.newversion.mvvm.models.feed

class FeedbackItem : FeedItem(FeedItem.Type.FEEDBACK) {

}
