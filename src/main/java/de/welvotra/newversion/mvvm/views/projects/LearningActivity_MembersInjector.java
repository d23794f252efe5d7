/*
 * Gives a LearningActivity its Picasso image loader and its Gson instance. The two providers are
 * stored at construction, and injectMembers reads them in that order and assigns each result
 * through a static setter that writes the activity field directly.
 */
package de.welvotra.newversion.mvvm.views.projects;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearningActivity_MembersInjector implements MembersInjector<LearningActivity> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Gson> mGsonProvider;

  public LearningActivity_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<Gson> mGsonProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<LearningActivity> create(Provider<Picasso> mPicassoProvider,
      Provider<Gson> mGsonProvider) {
    return new LearningActivity_MembersInjector(mPicassoProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(LearningActivity instance) {
    injectMPicasso(instance, mPicassoProvider.get());
    // Nothing here checks for null, so a null from a provider is stored as is.
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMPicasso(LearningActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMGson(LearningActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
