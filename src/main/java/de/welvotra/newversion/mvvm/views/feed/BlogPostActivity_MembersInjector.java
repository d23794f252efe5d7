/*
 * Supplies a BlogPostActivity with a Gson instance and a Picasso instance taken from two
 * providers. The providers are stored at construction, and each injectMembers call reads both and
 * writes them into the activity.
 */
package de.welvotra.newversion.mvvm.views.feed;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogPostActivity_MembersInjector implements MembersInjector<BlogPostActivity> {
  private final Provider<Gson> mGsonProvider;

  /**
   * Read once per injection, so how many Picasso objects exist is decided by this provider's
   * binding.
   */
  private final Provider<Picasso> mPicassoProvider;

  public BlogPostActivity_MembersInjector(Provider<Gson> mGsonProvider, Provider<Picasso> mPicassoProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<BlogPostActivity> create(Provider<Gson> mGsonProvider, Provider<Picasso> mPicassoProvider) {
    return new BlogPostActivity_MembersInjector(mGsonProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(BlogPostActivity instance) {
    // Gson goes in before Picasso. A get that throws leaves the later field untouched.
    injectMGson(instance, mGsonProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMGson(BlogPostActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A null activity throws NullPointerException at this assignment.
   */
  public static void injectMPicasso(BlogPostActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
