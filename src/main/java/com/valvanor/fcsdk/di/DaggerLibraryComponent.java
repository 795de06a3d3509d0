/*
 * Builds the library's dependency graph from an Android Context and fills the injectable fields of
 * BaseViewModel, MainActions and FenderConnectFragment. factory() returns a Factory whose create
 * checks the context and pairs it with new analytics and network modules in one component. Each
 * inject overload hands its target to a private method that calls static field setters. Nothing
 * here caches a result, so each injection calls the provision methods again and gets whatever
 * objects they return at that moment.
 */
package com.valvanor.fcsdk.di;

import android.content.Context;

import com.valvanor.fcsdk.analytics.FCAnalytics;
import com.valvanor.fcsdk.ui.MainActions;
import com.valvanor.fcsdk.ui.MainActions_MembersInjector;
import com.valvanor.fcsdk.data.repository.impl.DefaultUserDataSource;
import com.valvanor.fcsdk.data.repository.impl.DefaultUserRepository;
import com.valvanor.fcsdk.ui.FenderConnectFragment;
import com.valvanor.fcsdk.ui.FenderConnectFragment_MembersInjector;
import com.valvanor.fcsdk.ui.common.BaseViewModel;
import com.valvanor.fcsdk.ui.common.BaseViewModel_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLibraryComponent {
  private DaggerLibraryComponent() {
  }

  public static LibraryComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LibraryComponent.Factory {
    @Override
    public LibraryComponent create(Context context) {
      // A null context fails here with an exception, before the data source, analytics or main
      // actions ever receive it.
      Preconditions.checkNotNull(context);
      return new LibraryComponentImpl(new AnalyticsModule(), new NetworkModule(), context);
    }
  }

  private static final class LibraryComponentImpl implements LibraryComponent {
    private final AnalyticsModule analyticsModule;

    private final LibraryComponentImpl libraryComponentImpl = this;

    private final Context context;

    private final NetworkModule networkModule;

    private LibraryComponentImpl(AnalyticsModule analyticsModuleParam, NetworkModule networkModuleParam,
        Context contextParam) {

      this.analyticsModule = analyticsModuleParam;
      this.context = contextParam;
      this.networkModule = networkModuleParam;
    }

    /**
     * A new data source is built on every call, all sharing the one context held by this
     * component.
     */
    private DefaultUserDataSource defaultUserDataSource() {
      return new DefaultUserDataSource(context);
    }

    /**
     * Each repository wraps its own fresh data source, so two injected view models never share one
     * through this method.
     */
    private DefaultUserRepository defaultUserRepository() {
      return new DefaultUserRepository(defaultUserDataSource());
    }

    /**
     * Analytics comes from the module's static factory, using the component's module and context
     * on each call.
     */
    private FCAnalytics fCAnalytics() {
      return AnalyticsModule_GetAnalyticsFactory.getAnalytics(analyticsModule, context);
    }

    private MainActions mainActions() {
      return AnalyticsModule_GetMainActionsFactory.getMainActions(analyticsModule, context);
    }

    @Override
    public void inject(BaseViewModel baseViewModel) {
      injectBaseViewModel(baseViewModel);
    }

    @Override
    public void inject(MainActions mainActions) {
      injectMainActions(mainActions);
    }

    @Override
    public void inject(FenderConnectFragment fenderConnectFragment) {
      injectFenderConnectFragment(fenderConnectFragment);
    }

    /**
     * Fields are set in a fixed order (repository, analytics, Iterable client, country service);
     * the same instance comes back for chaining.
     */
    private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
      BaseViewModel_MembersInjector.injectRepository(instance, defaultUserRepository());
      BaseViewModel_MembersInjector.injectAnalytics(instance, fCAnalytics());
      // The Iterable client needs only the module and no context, unlike analytics and main
      // actions.
      BaseViewModel_MembersInjector.injectIterableApi(instance, AnalyticsModule_GetIterableFactory.getIterable(analyticsModule));
      BaseViewModel_MembersInjector.injectCountryAPI(instance, NetworkModule_ProvidesCountryServiceFactory.providesCountryService(networkModule));
      return instance;
    }

    private MainActions injectMainActions(MainActions instance) {
      MainActions_MembersInjector.injectAnalytics(instance, fCAnalytics());
      return instance;
    }

    /**
     * The fragment receives a MainActions from the module factory; this path never calls
     * injectMainActions on that object.
     */
    private FenderConnectFragment injectFenderConnectFragment(FenderConnectFragment instance) {
      FenderConnectFragment_MembersInjector.injectMainActions(instance, mainActions());
      return instance;
    }
  }
}
