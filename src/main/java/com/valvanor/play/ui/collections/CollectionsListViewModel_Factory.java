/*
 * Builds CollectionsListViewModel instances for Dagger from four providers: the application and
 * the play, collection and location repositories. The constructor and create only store the
 * providers. Each get call asks every provider for a value at that moment and passes the values in
 * fixed order to newInstance, which calls the view model's constructor. newInstance can also be
 * called directly with ready objects.
 */
package com.valvanor.play.ui.collections;

import android.app.Application;

import com.valvanor.play.data.repository.CollectionRepository;
import com.valvanor.play.data.repository.LocationRepository;
import com.valvanor.play.data.repository.PlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectionsListViewModel_Factory implements Factory<CollectionsListViewModel> {
  // Providers are held instead of resolved values, so each dependency's lifetime is decided by its
  // provider, not by this factory.
  private final Provider<Application> applicationProvider;

  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public CollectionsListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.playRepositoryProvider = playRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public CollectionsListViewModel get() {
    // Argument order must match the CollectionsListViewModel constructor, and each call creates a
    // new view model.
    return newInstance(applicationProvider.get(), playRepositoryProvider.get(), collectionRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static CollectionsListViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new CollectionsListViewModel_Factory(applicationProvider, playRepositoryProvider, collectionRepositoryProvider, locationRepositoryProvider);
  }

  public static CollectionsListViewModel newInstance(Application application,
      PlayRepository playRepository, CollectionRepository collectionRepository,
      LocationRepository locationRepository) {
    return new CollectionsListViewModel(application, playRepository, collectionRepository, locationRepository);
  }
}
