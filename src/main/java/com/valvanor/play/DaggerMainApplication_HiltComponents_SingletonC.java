/*
 * Builds the Dagger Hilt component tree for the app. The tree starts with a singleton component
 * made from an ApplicationContextModule. Below it sit activity-retained, activity, fragment, view,
 * view-with-fragment, ViewModel and service components, and each keeps references to all of its
 * ancestors. Every component gets a binding in one of two ways: through a SwitchingProvider, which
 * picks a constructor or module call by integer id, or through private helper methods that call
 * module factories directly. Providers wrapped in DoubleCheck.provider build their object once per
 * owning component; unwrapped providers and every helper go back to the module on each request.
 * ViewModels are looked up by class-name key through getHiltViewModelMap, and the inject methods
 * fill in fields of MainApplication, BootReceiver, MainActivity and OnboardingFragment.
 */
package com.valvanor.play;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.media3.cast.CastPlayer;
import androidx.media3.session.MediaController;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;
import com.contentful.java.cda.CDAClient;
import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.BillingClientLifecycle;
import com.valvanor.play.data.analytics.PlayInAppHandler;
import com.valvanor.play.data.config.PlayRemoteConfig;
import com.valvanor.play.data.datasource.ArticleDataSource;
import com.valvanor.play.data.datasource.ChordChallengesDataSource;
import com.valvanor.play.data.datasource.ChordDataSource;
import com.valvanor.play.data.datasource.FeatureDataSource;
import com.valvanor.play.data.datasource.HomeShopRailDataSource;
import com.valvanor.play.data.datasource.OnboardingInstrumentDataSource;
import com.valvanor.play.data.datasource.PlayDataSource;
import com.valvanor.play.data.datasource.PreferencesDataSource;
import com.valvanor.play.data.datasource.SubscriptionDataSource;
import com.valvanor.play.data.datasource.impl.RemoteActivityDataSource;
import com.valvanor.play.data.datasource.impl.RemoteCollectionDataSource;
import com.valvanor.play.data.datasource.impl.RemoteCourseDataSource;
import com.valvanor.play.data.datasource.impl.RemoteFavoriteDataSource;
import com.valvanor.play.data.datasource.impl.RemoteFeedbackDataSource;
import com.valvanor.play.data.datasource.impl.RemotePathDataSource;
import com.valvanor.play.data.datasource.impl.RemoteProgressDataSource;
import com.valvanor.play.data.datasource.impl.RemoteSkillDataSource;
import com.valvanor.play.data.datasource.impl.RemoteStreakDataSource;
import com.valvanor.play.data.receiver.BootReceiver;
import com.valvanor.play.data.receiver.BootReceiver_MembersInjector;
import com.valvanor.play.data.repository.ActivityRepository;
import com.valvanor.play.data.repository.ArticleRepository;
import com.valvanor.play.data.repository.ChordChallengesRepository;
import com.valvanor.play.data.repository.ChordRepository;
import com.valvanor.play.data.repository.CollectionRepository;
import com.valvanor.play.data.repository.ContentfulRepository;
import com.valvanor.play.data.repository.CourseRepository;
import com.valvanor.play.data.repository.LocationRepository;
import com.valvanor.play.data.repository.OnboardingRepository;
import com.valvanor.play.data.repository.PlayRepository;
import com.valvanor.play.data.repository.ProgressRepository;
import com.valvanor.play.data.repository.ReminderRepository;
import com.valvanor.play.data.repository.ShopRepository;
import com.valvanor.play.data.repository.SkillRepository;
import com.valvanor.play.data.repository.SongRepository;
import com.valvanor.play.data.repository.StreakRepository;
import com.valvanor.play.data.repository.SubscriptionRepository;
import com.valvanor.play.data.repository.impl.DefaultFavoriteRepository;
import com.valvanor.play.data.repository.impl.DefaultPathRepository;
import com.valvanor.play.data.repository.impl.DefaultProgressRepository;
import com.valvanor.play.data.room.AppDatabase;
import com.valvanor.play.data.room.dao.ReminderDao;
import com.valvanor.play.data.scheduler.ReminderScheduler;
import com.valvanor.play.di.AppModule;
import com.valvanor.play.di.AppModule_ProvideAnalyticsFactory;
import com.valvanor.play.di.AppModule_ProvideFCManagerFactory;
import com.valvanor.play.di.AppModule_ProvideFCReceiverFactory;
import com.valvanor.play.di.AppModule_ProvidePlayInAppHandlerFactory;
import com.valvanor.play.di.AppModule_ProvidePlayRemoteConfigFactory;
import com.valvanor.play.di.AppModule_ProvideReminderDaoFactory;
import com.valvanor.play.di.AppModule_ProvideReminderReceiverFactory;
import com.valvanor.play.di.AppModule_ProvideSearcherFactory;
import com.valvanor.play.di.AppModule_ProvideSearcherWithQueryFactory;
import com.valvanor.play.di.AppModule_ProvidesDatabaseFactory;
import com.valvanor.play.di.AppModule_ProvidesReminderRepositoryFactory;
import com.valvanor.play.di.AppModule_ProvidesSchedulerFactory;
import com.valvanor.play.di.BillingModule;
import com.valvanor.play.di.BillingModule_ProvidesBillingClientLifecycleFactory;
import com.valvanor.play.di.ChordChallengesModule_ProvidesChordChallengesDataSourceFactory;
import com.valvanor.play.di.ChordChallengesModule_ProvidesChordChallengesRepositoryFactory;
import com.valvanor.play.di.CoroutinesScopesModule;
import com.valvanor.play.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory;
import com.valvanor.play.di.CourseRepositoryModule_ProvidesCourseRepositoryFactory;
import com.valvanor.play.di.DataSourceModule_ProvideHomeShopRailDataSourceFactory;
import com.valvanor.play.di.DataSourceModule_ProvidePreferencesDataSourceFactory;
import com.valvanor.play.di.DataSourceModule_ProvidesArticleDataSourceFactory;
import com.valvanor.play.di.DataSourceModule_ProvidesChordDataSourceFactory;
import com.valvanor.play.di.DataSourceModule_ProvidesPlayDataSourceFactory;
import com.valvanor.play.di.DispatcherModule;
import com.valvanor.play.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.valvanor.play.di.InstrumentModule_ProvidesOnboardingInstrumentDataSourceFactory;
import com.valvanor.play.di.InstrumentModule_ProvidesOnboardingInstrumentRepositoryFactory;
import com.valvanor.play.di.NetworkModule;
import com.valvanor.play.di.NetworkModule_ProvideCDAClientFactory;
import com.valvanor.play.di.NetworkModule_ProvideFDSHttpClientFactory;
import com.valvanor.play.di.NetworkModule_ProvideGraphHttpClientFactory;
import com.valvanor.play.di.NetworkModule_ProvidePlayHttpClientFactory;
import com.valvanor.play.di.NetworkModule_ProvidesGenericHttpClientFactory;
import com.valvanor.play.di.NetworkModule_ProvidesMMSHttpClientFactory;
import com.valvanor.play.di.NetworkModule_ProvidesVersionedHttpClientFactory;
import com.valvanor.play.di.PlayerModule;
import com.valvanor.play.di.PlayerModule_ProvideControllerFactory;
import com.valvanor.play.di.RepositoryModule_ProvideCollectionRepositoryFactory;
import com.valvanor.play.di.RepositoryModule_ProvideHomeShopRailRepositoryFactory;
import com.valvanor.play.di.RepositoryModule_ProvideLessonRepositoryFactory;
import com.valvanor.play.di.RepositoryModule_ProvideStreakRepositoryFactory;
import com.valvanor.play.di.RepositoryModule_ProvidesArticleRepositoryFactory;
import com.valvanor.play.di.RepositoryModule_ProvidesChordRepositoryFactory;
import com.valvanor.play.di.RepositoryModule_ProvidesPlayRepositoryFactory;
import com.valvanor.play.di.RepositoryModule_ProvidesSkillRepositoryFactory;
import com.valvanor.play.di.RepositoryModule_ProvidesSongRepositoryFactory;
import com.valvanor.play.di.UserModule;
import com.valvanor.play.di.UserModule_ProvideLocationDataSourceFactory;
import com.valvanor.play.di.UserModule_ProvideLocationRepositoryFactory;
import com.valvanor.play.di.UserModule_ProvidesContentfulDRepositoryFactory;
import com.valvanor.play.di.UserModule_ProvidesContentfulDataSourceFactory;
import com.valvanor.play.di.UserModule_ProvidesSubscriptionDataSourceFactory;
import com.valvanor.play.di.UserModule_ProvidesSubscriptionRepositoryFactory;
import com.valvanor.play.domain.usecase.GetActivity;
import com.valvanor.play.domain.usecase.GetCourseWithProgress;
import com.valvanor.play.domain.usecase.GetCurrentPath;
import com.valvanor.play.domain.usecase.GetCurrentPathWithProgress;
import com.valvanor.play.domain.usecase.GetPathProgress;
import com.valvanor.play.domain.usecase.SetActivityAsCompleted;
import com.valvanor.play.domain.usecase.SetActivityProgress;
import com.valvanor.play.domain.usecase.SetCourseAsCompleted;
import com.valvanor.play.domain.usecase.SetFavorite;
import com.valvanor.play.domain.usecase.SetPathLevel;
import com.valvanor.play.domain.usecase.StartActivity;
import com.valvanor.play.ui.MainActivity;
import com.valvanor.play.ui.MainActivityViewModel;
import com.valvanor.play.ui.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.MainActivity_MembersInjector;
import com.valvanor.play.ui.activities.feedbackview.FeedbackFragment;
import com.valvanor.play.ui.activities.feedbackview.FeedbackViewModel;
import com.valvanor.play.ui.activities.feedbackview.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.activities.lesson.LessonFragment;
import com.valvanor.play.ui.activities.lesson.LessonViewModel;
import com.valvanor.play.ui.activities.lesson.LessonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.activities.practicesheet.PracticeSheetFragment;
import com.valvanor.play.ui.activities.practicesheet.PracticeSheetViewModel;
import com.valvanor.play.ui.activities.practicesheet.PracticeSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.articles.ArticlesFragment;
import com.valvanor.play.ui.articles.ArticlesViewModel;
import com.valvanor.play.ui.articles.ArticlesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.articles.article.ArticleFragment;
import com.valvanor.play.ui.articles.article.ArticleViewModel;
import com.valvanor.play.ui.articles.article.ArticleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.chordchallenge.chooseprogression.ChooseProgressionFragment;
import com.valvanor.play.ui.chordchallenge.chooseprogression.ChooseProgressionViewModel;
import com.valvanor.play.ui.chordchallenge.chooseprogression.ChooseProgressionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.chordchallenge.detail.ChordChallengeDetailFragment;
import com.valvanor.play.ui.chordchallenge.detail.ChordChallengeDetailViewModel;
import com.valvanor.play.ui.chordchallenge.detail.ChordChallengeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.chordchallenge.landing.ChordChallengeLandingFragment;
import com.valvanor.play.ui.chordchallenge.landing.ChordChallengeLandingViewModel;
import com.valvanor.play.ui.chordchallenge.landing.ChordChallengeLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.chordlist.ChordListFragment;
import com.valvanor.play.ui.chordlist.ChordListViewModel;
import com.valvanor.play.ui.chordlist.ChordListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.collections.CollectionsListFragment;
import com.valvanor.play.ui.collections.CollectionsListViewModel;
import com.valvanor.play.ui.collections.CollectionsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.collections.collectiondetail.CollectionDetailFragment;
import com.valvanor.play.ui.collections.collectiondetail.CollectionDetailViewModel;
import com.valvanor.play.ui.collections.collectiondetail.CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.course.CourseFragment;
import com.valvanor.play.ui.course.CourseViewModel;
import com.valvanor.play.ui.course.CourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.debug.DebugMenuFragment;
import com.valvanor.play.ui.debug.DebugMenuViewModel;
import com.valvanor.play.ui.debug.DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.favorites.FavoritesFragment;
import com.valvanor.play.ui.favorites.FavoritesViewModel;
import com.valvanor.play.ui.favorites.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.home.HomeFragment;
import com.valvanor.play.ui.home.HomeViewModel;
import com.valvanor.play.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.more.MoreFragment;
import com.valvanor.play.ui.more.account.MyAccountFragment;
import com.valvanor.play.ui.more.account.MyAccountViewModel;
import com.valvanor.play.ui.more.account.MyAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.more.reminders.ReminderDetailFragment;
import com.valvanor.play.ui.more.reminders.RemindersFragment;
import com.valvanor.play.ui.more.reminders.RemindersViewModel;
import com.valvanor.play.ui.more.reminders.RemindersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.mypath.MyPathFragment;
import com.valvanor.play.ui.mypath.MyPathViewModel;
import com.valvanor.play.ui.mypath.MyPathViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.mypath.changepath.ChangePathViewModel;
import com.valvanor.play.ui.mypath.changepath.ChangePathViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.mypath.domain.CourseCardStateMapper;
import com.valvanor.play.ui.onboarding.OnboardingFragment;
import com.valvanor.play.ui.onboarding.OnboardingFragment_MembersInjector;
import com.valvanor.play.ui.onboarding.OnboardingViewModel;
import com.valvanor.play.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.plans.PlansFragment;
import com.valvanor.play.ui.plans.PlansViewModel;
import com.valvanor.play.ui.plans.PlansViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.plans.domain.PlanCardStateMapper;
import com.valvanor.play.ui.playmodal.PlayModalFragment;
import com.valvanor.play.ui.playmodal.PlayModalViewModel;
import com.valvanor.play.ui.playmodal.PlayModalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.search.SearchDetailFragment;
import com.valvanor.play.ui.search.SearchFragment;
import com.valvanor.play.ui.search.SearchViewModel;
import com.valvanor.play.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.search.details.SearchDetailScreenViewModel;
import com.valvanor.play.ui.search.details.SearchDetailScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.skills.SkillsListFragment;
import com.valvanor.play.ui.skills.SkillsListViewModel;
import com.valvanor.play.ui.skills.SkillsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.skills.filteredskills.FilteredSkillsFragment;
import com.valvanor.play.ui.skills.filteredskills.FilteredSkillsViewModel;
import com.valvanor.play.ui.skills.filteredskills.FilteredSkillsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.skills.skillsfilteroptions.SkillsFilterOptionsFragment;
import com.valvanor.play.ui.skills.skillsfilteroptions.SkillsFilterOptionsViewModel;
import com.valvanor.play.ui.skills.skillsfilteroptions.SkillsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.songs.SongsListFragment;
import com.valvanor.play.ui.songs.SongsListViewModel;
import com.valvanor.play.ui.songs.SongsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.songs.filteredsongs.FilteredSongsFragment;
import com.valvanor.play.ui.songs.filteredsongs.FilteredSongsViewModel;
import com.valvanor.play.ui.songs.filteredsongs.FilteredSongsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.songs.songsfilteroptions.SongsFilterOptionsFragment;
import com.valvanor.play.ui.songs.songsfilteroptions.SongsFilterOptionsViewModel;
import com.valvanor.play.ui.songs.songsfilteroptions.SongsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valvanor.play.ui.videoplayer.VideoPlayerFragment;
import com.valvanor.play.ui.videoplayer.VideoPlayerViewModel;
import com.valvanor.play.ui.videoplayer.VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static nested types plus builder(). The private constructor is never called in this
 * class, so builder() is the single way in and the outer class only groups the component
 * implementations.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  private DaggerMainApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. The caller must set applicationContextModule before
   * build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the singleton component, but keeps only the
   * ApplicationContextModule. The other setters reject null and drop their argument, because the
   * component reaches those modules through static factory calls or PlayerModule.INSTANCE, never
   * through a stored instance.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() treats null as a missing
     * requirement.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // The module is discarded, but a null argument still throws NullPointerException, so null is
      // reported the same way here as for the required module.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // This is the one required module. It supplies the Context and the Application that almost
      // every binding below depends on, in every component level.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder billingModule(BillingModule billingModule) {
      // BillingClientLifecycle is still obtained, through BillingModule's static factory in the
      // singleton SwitchingProvider, so dropping this instance changes nothing there.
      Preconditions.checkNotNull(billingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
      // The singleton CoroutineScope comes from CoroutinesScopesModule's static factory and is
      // cached by DoubleCheck, with no module instance involved.
      Preconditions.checkNotNull(coroutinesScopesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      // The IO dispatcher is fetched from DispatcherModule's static factory at every use site, so
      // this instance is not kept.
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFixModule) {
      // getDisableFragmentGetContextFix returns an empty set directly, so no instance of this
      // module is consulted.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // The HTTP clients and the CDAClient come from NetworkModule's static factories, called in
      // both SingletonCImpl and ViewModelCImpl, so this instance is not stored.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      // The location, subscription and Contentful-backed bindings are reached through UserModule's
      // static factories, so the passed instance is not kept.
      Preconditions.checkNotNull(userModule);
      return this;
    }

    public MainApplication_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException when the context module was never
      // set. Each build() call creates a new SingletonCImpl, so calling build() twice yields two
      // separate sets of singletons that share nothing.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates activity-retained components under one singleton. It needs no seed object, so build()
   * can be called at once, and each call yields a fresh ActivityRetainedCImpl with its own cached
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Seeds an activity component with its Activity. The singleton and activity-retained parents are
   * fixed when ActivityRetainedCImpl creates this builder.
   */
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately, so a missing Activity is caught here as a NullPointerException
      // rather than later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Seeds a fragment component. It carries all three ancestors so the fragment component can
   * delegate ViewModel lookup to its activity and build view components below itself.
   */
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      // A missing fragment fails here with IllegalStateException. The Fragment is passed to the
      // component constructor together with the three ancestors captured when this builder was
      // created.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds view components for views inside a fragment, so the resulting component keeps the
   * fragment component as well as the activity and its ancestors.
   */
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was not called. Otherwise each call produces a
      // new ViewWithFragmentCImpl for the same four ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds view components attached directly to an activity. Unlike ViewWithFragmentCBuilder, it
   * has no fragment parent.
   */
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when no view was supplied, then creates a ViewCImpl under the
      // captured activity chain.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Creates ViewModel components. Its parent is the activity-retained component rather than the
   * activity, so a ViewModel component never holds an Activity reference.
   */
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle stored here becomes the single SavedStateHandle that every ViewModel built from
      // the resulting component receives.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      // Both seeds are required. The SavedStateHandle is checked first, so when both are missing
      // the IllegalStateException names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components hang directly off the singleton. A service can therefore see only
   * singleton-level bindings, nothing from activity or ViewModel components.
   */
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException unless service(...) was called first. Each build() yields a
      // new ServiceCImpl under the same singleton.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Declares no bindings and no inject methods of its own. It keeps its four ancestors so that
   * requests can be resolved against them.
   */
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a single fragment. Of all the fragment inject methods, only the one for
   * OnboardingFragment sets any fields. ViewModel creation is handed up to the activity component.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference handed to ViewWithFragmentCBuilder, so views built inside this fragment are
     * parented on this fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component. Every fragment in an activity therefore sees the same
      // ViewModel key set, and its ViewModel components are parented on the same activity-retained
      // component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on every call. All views built from one fragment share that
      // fragment's ancestors, but each build() gives each view its own component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectArticleFragment(ArticleFragment articleFragment) {
    }

    @Override
    public void injectArticlesFragment(ArticlesFragment articlesFragment) {
    }

    @Override
    public void injectChooseProgressionFragment(ChooseProgressionFragment chooseProgressionFragment) {
    }

    @Override
    public void injectChordChallengeDetailFragment(ChordChallengeDetailFragment chordChallengeDetailFragment) {
    }

    @Override
    public void injectChordChallengeLandingFragment(ChordChallengeLandingFragment chordChallengeLandingFragment) {
    }

    @Override
    public void injectChordListFragment(ChordListFragment chordListFragment) {
    }

    @Override
    public void injectCollectionDetailFragment(CollectionDetailFragment collectionDetailFragment) {
    }

    @Override
    public void injectCollectionsListFragment(CollectionsListFragment collectionsListFragment) {
    }

    @Override
    public void injectCourseFragment(CourseFragment courseFragment) {
    }

    @Override
    public void injectDebugMenuFragment(DebugMenuFragment debugMenuFragment) {
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectFilteredSkillsFragment(FilteredSkillsFragment filteredSkillsFragment) {
    }

    @Override
    public void injectFilteredSongsFragment(FilteredSongsFragment filteredSongsFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectLessonFragment(LessonFragment lessonFragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
    }

    @Override
    public void injectMyPathFragment(MyPathFragment myPathFragment) {
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
      // Delegates to the helper that performs the two field assignments. The returned instance is
      // ignored.
      injectOnboardingFragment2(onboardingFragment);
    }

    @Override
    public void injectPlansFragment(PlansFragment plansFragment) {
    }

    @Override
    public void injectPlayModalFragment(PlayModalFragment playModalFragment) {
    }

    @Override
    public void injectPracticeSheetFragment(PracticeSheetFragment practiceSheetFragment) {
    }

    @Override
    public void injectReminderDetailFragment(ReminderDetailFragment reminderDetailFragment) {
    }

    @Override
    public void injectRemindersFragment(RemindersFragment remindersFragment) {
    }

    @Override
    public void injectSearchDetailFragment(SearchDetailFragment searchDetailFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSkillsFilterOptionsFragment(SkillsFilterOptionsFragment skillsFilterOptionsFragment) {
    }

    @Override
    public void injectSkillsListFragment(SkillsListFragment skillsListFragment) {
    }

    @Override
    public void injectSongsFilterOptionsFragment(SongsFilterOptionsFragment songsFilterOptionsFragment) {
    }

    @Override
    public void injectSongsListFragment(SongsListFragment songsListFragment) {
    }

    @Override
    public void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment) {
    }

    /**
     * Both values come from singleton-scoped DoubleCheck providers, so every OnboardingFragment
     * sees the same AccountManger and PlayRemoteConfig instances that MainActivity and the
     * ViewModels get.
     */
    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectFcAccountManager(instance, singletonCImpl.provideFCManagerProvider.get());
      OnboardingFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.providePlayRemoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Component for a view attached straight to an activity. It holds only its three ancestors and
   * declares no bindings.
   */
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component for one activity. It injects MainActivity, supplies the ViewModel key set and
   * factory, and creates fragment and view builders that carry this component as their parent.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to FragmentCBuilder and ViewCBuilder, so their components can reach
     * this activity's ViewModel factory.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Hands off to injectMainActivity2, which sets the four fields in a fixed order.
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Every call builds a new InternalFactoryFactory that pairs the ViewModel key set with a new
      // ViewModelCBuilder. That builder carries this activity's activity-retained parent, so
      // ViewModel components created through it see the retained-scope bindings.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists one key from each of the same 32 ViewModel classes that getHiltViewModelMap
      // registers. ImmutableSet.of keeps only the first copy of an equal element, so a repeated
      // key would quietly shrink the set rather than fail.
      return ImmutableSet.<String>of(ArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticlesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePathViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseProgressionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChordChallengeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChordChallengeLandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChordListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectionsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilteredSkillsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilteredSongsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LessonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyPathViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlansViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayModalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PracticeSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RemindersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchDetailScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SkillsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SkillsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SongsFilterOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SongsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each time, so two ViewModel components built from it share nothing
      // cached at ViewModel level, such as CourseRepository or CastContext.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets a builder tied to this activity component and its retained parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * AccountManger, PlayRemoteConfig and CoroutineScope are singleton-scoped and shared app-wide.
     * The reminder receiver comes straight from a static factory with no DoubleCheck, so this
     * class keeps no shared instance of it.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.provideFCManagerProvider.get());
      MainActivity_MembersInjector.injectReminderReceiver(instance, AppModule_ProvideReminderReceiverFactory.provideReminderReceiver());
      MainActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.providePlayRemoteConfigProvider.get());
      MainActivity_MembersInjector.injectCoroutineScope(instance, singletonCImpl.providesCoroutineScopeProvider.get());
      return instance;
    }
  }

  /**
   * One instance exists per ViewModelCBuilder.build() call. It holds an unscoped provider for each
   * ViewModel and three providers cached in this component: CourseRepository, CastContext and
   * CastPlayer. Every other dependency is rebuilt by a helper method on each request.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    /**
     * Passed to the Course, Feedback, Lesson, PracticeSheet, SearchDetailScreen and Search
     * ViewModels; every ViewModel built from this component receives this same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ArticleViewModel> articleViewModelProvider;

    private Provider<ArticlesViewModel> articlesViewModelProvider;

    private Provider<ChangePathViewModel> changePathViewModelProvider;

    private Provider<ChooseProgressionViewModel> chooseProgressionViewModelProvider;

    private Provider<ChordChallengeDetailViewModel> chordChallengeDetailViewModelProvider;

    private Provider<ChordChallengeLandingViewModel> chordChallengeLandingViewModelProvider;

    private Provider<ChordListViewModel> chordListViewModelProvider;

    private Provider<CollectionDetailViewModel> collectionDetailViewModelProvider;

    private Provider<CollectionsListViewModel> collectionsListViewModelProvider;

    /**
     * Scoped to this component through DoubleCheck. A ViewModel that asks for CourseRepository
     * more than once gets one shared instance: LessonViewModel, for example, takes it directly and
     * again through GetActivity.
     */
    private Provider<CourseRepository> providesCourseRepositoryProvider;

    private Provider<CourseViewModel> courseViewModelProvider;

    private Provider<DebugMenuViewModel> debugMenuViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FilteredSkillsViewModel> filteredSkillsViewModelProvider;

    private Provider<FilteredSongsViewModel> filteredSongsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Cached per component. Both the CastPlayer provider and MainActivityViewModel read it, so
     * within one component they use the same CastContext.
     */
    private Provider<CastContext> provideCastVideoPlayerProvider;

    /**
     * Cached per component. It is built on first use from this component's cached CastContext, and
     * only LessonViewModel asks for it.
     */
    private Provider<CastPlayer> provideCastPlayerProvider;

    private Provider<LessonViewModel> lessonViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MyAccountViewModel> myAccountViewModelProvider;

    private Provider<MyPathViewModel> myPathViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PlansViewModel> plansViewModelProvider;

    private Provider<PlayModalViewModel> playModalViewModelProvider;

    private Provider<PracticeSheetViewModel> practiceSheetViewModelProvider;

    private Provider<RemindersViewModel> remindersViewModelProvider;

    private Provider<SearchDetailScreenViewModel> searchDetailScreenViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SkillsFilterOptionsViewModel> skillsFilterOptionsViewModelProvider;

    private Provider<SkillsListViewModel> skillsListViewModelProvider;

    private Provider<SongsFilterOptionsViewModel> songsFilterOptionsViewModelProvider;

    private Provider<SongsListViewModel> songsListViewModelProvider;

    private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize runs last, after the parent references and the handle are stored. The
      // SwitchingProviders it creates read those fields only inside get(), which cannot happen
      // before the constructor returns.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Nothing here caches the client. Each call goes back to the NetworkModule factory with the
     * singleton AccountManger, so articleDataSource, chordDataSource and homeShopRailDataSource
     * each make their own request.
     */
    private HttpClient genericHttpClientHttpClient() {
      return NetworkModule_ProvidesGenericHttpClientFactory.providesGenericHttpClient(singletonCImpl.provideFCManagerProvider.get());
    }

    /**
     * Builds the source from the generic client and the application Context. articleRepository()
     * calls this again each time, so every ArticleRepository gets its own data source request.
     */
    private ArticleDataSource articleDataSource() {
      return DataSourceModule_ProvidesArticleDataSourceFactory.providesArticleDataSource(genericHttpClientHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ArticleRepository articleRepository() {
      // Both ArticleViewModel and ArticlesViewModel go through this helper. HomeViewModel uses it
      // as well, next to many other repositories.
      return RepositoryModule_ProvidesArticleRepositoryFactory.providesArticleRepository(articleDataSource());
    }

    private HttpClient versionedHttpClientHttpClient() {
      // Same pattern as the generic client, but through the versioned factory. Only
      // playDataSource() uses it in this component.
      return NetworkModule_ProvidesVersionedHttpClientFactory.providesVersionedHttpClient(singletonCImpl.provideFCManagerProvider.get());
    }

    private PlayDataSource playDataSource() {
      // Called by both playRepository() and songRepository(). A ViewModel such as HomeViewModel
      // that takes both repositories therefore triggers two separate PlayDataSource requests.
      return DataSourceModule_ProvidesPlayDataSourceFactory.providesPlayDataSource(versionedHttpClientHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private PreferencesDataSource preferencesDataSource() {
      // Needs only the application Context. It is requested anew each time playRepository() runs.
      return DataSourceModule_ProvidePreferencesDataSourceFactory.providePreferencesDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private PlayRepository playRepository() {
      // Used by most ViewModels. Each call makes fresh requests for PlayDataSource and
      // PreferencesDataSource, while the AccountManger argument is the shared singleton, so two
      // PlayRepository objects differ only in their data-source requests.
      return RepositoryModule_ProvidesPlayRepositoryFactory.providesPlayRepository(playDataSource(), preferencesDataSource(), singletonCImpl.provideFCManagerProvider.get());
    }

    private ChordChallengesDataSource chordChallengesDataSource() {
      // The chord challenge source takes only a Context and no HTTP client, unlike the chord list
      // source below.
      return ChordChallengesModule_ProvidesChordChallengesDataSourceFactory.providesChordChallengesDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ChordChallengesRepository chordChallengesRepository() {
      // Only ChordChallengeLandingViewModel depends on this, and it is rebuilt on each call.
      return ChordChallengesModule_ProvidesChordChallengesRepositoryFactory.providesChordChallengesRepository(chordChallengesDataSource());
    }

    private ChordDataSource chordDataSource() {
      // Uses the generic HTTP client plus Context. It is distinct from chordChallengesDataSource,
      // which gets neither client nor AccountManger.
      return DataSourceModule_ProvidesChordDataSourceFactory.providesChordDataSource(genericHttpClientHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ChordRepository chordRepository() {
      return RepositoryModule_ProvidesChordRepositoryFactory.providesChordRepository(chordDataSource());
    }

    private HttpClient playHttpClientHttpClient() {
      // Same factory call as SingletonCImpl's helper of this name. Here it feeds the course,
      // collection, activity and skill data sources, while the singleton uses it for the path and
      // progress sources.
      return NetworkModule_ProvidePlayHttpClientFactory.providePlayHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFCManagerProvider.get());
    }

    private RemoteCollectionDataSource remoteCollectionDataSource() {
      // Constructed directly with new rather than through a module, since the type itself takes
      // the client.
      return new RemoteCollectionDataSource(playHttpClientHttpClient());
    }

    private CollectionRepository collectionRepository() {
      // Shared by CollectionDetail, CollectionsList, DebugMenu and Home ViewModels, and built
      // fresh for each.
      return RepositoryModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(remoteCollectionDataSource());
    }

    private SetFavorite setFavorite() {
      // The favorite repository is singleton-scoped, so favorites changed through any ViewModel's
      // SetFavorite land in the same DefaultFavoriteRepository instance. Analytics and the IO
      // dispatcher are fetched from their factories on each call.
      return new SetFavorite(singletonCImpl.defaultFavoriteRepositoryProvider.get(), AppModule_ProvideAnalyticsFactory.provideAnalytics(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private SetActivityAsCompleted setActivityAsCompleted() {
      // Builds a new use case on each call, although both repositories it receives are singletons.
      // SetCourseAsCompleted creates its own instance by calling this method.
      return new SetActivityAsCompleted(singletonCImpl.bindProgressRepositoryProvider.get(), singletonCImpl.defaultPathRepositoryProvider.get(), AppModule_ProvideAnalyticsFactory.provideAnalytics(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private RemoteCourseDataSource remoteCourseDataSource() {
      // Feeds only the CourseRepository binding, which is cached per component, so this runs at
      // most once per ViewModel component.
      return new RemoteCourseDataSource(playHttpClientHttpClient());
    }

    private HttpClient mMSHttpClientHttpClient() {
      // The only consumer in this component is RemoteFeedbackDataSource. Like the other clients,
      // it combines the singleton AccountManger with the application Context.
      return NetworkModule_ProvidesMMSHttpClientFactory.providesMMSHttpClient(singletonCImpl.provideFCManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private RemoteFeedbackDataSource remoteFeedbackDataSource() {
      // Used solely as the second argument of the CourseRepository binding, so it too runs at most
      // once per component.
      return new RemoteFeedbackDataSource(mMSHttpClientHttpClient());
    }

    private GetCourseWithProgress getCourseWithProgress() {
      // Reads the component-scoped CourseRepository. In CourseViewModel this use case and
      // SetCourseAsCompleted therefore work on the same repository object.
      return new GetCourseWithProgress(singletonCImpl.defaultFavoriteRepositoryProvider.get(), providesCourseRepositoryProvider.get(), singletonCImpl.bindProgressRepositoryProvider.get(), AppModule_ProvideAnalyticsFactory.provideAnalytics());
    }

    private SetCourseAsCompleted setCourseAsCompleted() {
      // Builds a nested SetActivityAsCompleted. CourseViewModel takes this use case and a separate
      // setActivityAsCompleted() argument, so it holds two distinct SetActivityAsCompleted objects
      // over the same singleton repositories.
      return new SetCourseAsCompleted(singletonCImpl.defaultPathRepositoryProvider.get(), providesCourseRepositoryProvider.get(), singletonCImpl.bindProgressRepositoryProvider.get(), setActivityAsCompleted(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private RemoteActivityDataSource remoteActivityDataSource() {
      // Built from a play HTTP client requested just for it, and consumed only by
      // activityRepository().
      return new RemoteActivityDataSource(playHttpClientHttpClient());
    }

    private ActivityRepository activityRepository() {
      // Returns an ActivityRepository from the remote activity source. LessonViewModel triggers
      // this three times: directly, through GetActivity and through SetActivityProgress. Each time
      // goes back to the module, with no sharing at this level.
      return RepositoryModule_ProvideLessonRepositoryFactory.provideLessonRepository(remoteActivityDataSource());
    }

    private SongRepository songRepository() {
      // Takes a PlayDataSource of its own rather than reusing the one inside playRepository().
      return RepositoryModule_ProvidesSongRepositoryFactory.providesSongRepository(playDataSource());
    }

    private HttpClient fDSHttpClientHttpClient() {
      // In this component the FDS client feeds only the streak source. The singleton requests it
      // separately for subscriptions.
      return NetworkModule_ProvideFDSHttpClientFactory.provideFDSHttpClient(singletonCImpl.provideFCManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private RemoteStreakDataSource remoteStreakDataSource() {
      return new RemoteStreakDataSource(fDSHttpClientHttpClient());
    }

    private StreakRepository streakRepository() {
      // Only HomeViewModel depends on this.
      return RepositoryModule_ProvideStreakRepositoryFactory.provideStreakRepository(remoteStreakDataSource());
    }

    private HomeShopRailDataSource homeShopRailDataSource() {
      // Built on the generic client alone, with no Context argument.
      return DataSourceModule_ProvideHomeShopRailDataSourceFactory.provideHomeShopRailDataSource(genericHttpClientHttpClient());
    }

    private ShopRepository shopRepository() {
      return RepositoryModule_ProvideHomeShopRailRepositoryFactory.provideHomeShopRailRepository(homeShopRailDataSource());
    }

    private GetCurrentPath getCurrentPath() {
      // Combines the singleton AccountManger, path repository and progress repository.
      // HomeViewModel and MyPathViewModel take it directly, and GetCurrentPathWithProgress builds
      // its own copy.
      return new GetCurrentPath(singletonCImpl.provideFCManagerProvider.get(), singletonCImpl.defaultPathRepositoryProvider.get(), singletonCImpl.bindProgressRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private ListenableFuture<MediaController> listenableFutureOfMediaController() {
      // Hands out a future for the controller rather than a connected one. Each call asks
      // PlayerModule for a new future, and only LessonViewModel consumes it.
      return PlayerModule_ProvideControllerFactory.provideController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private StartActivity startActivity() {
      // Holds the singleton path and progress repositories, so starting an activity from Lesson or
      // PracticeSheet updates shared state.
      return new StartActivity(singletonCImpl.defaultPathRepositoryProvider.get(), singletonCImpl.bindProgressRepositoryProvider.get(), AppModule_ProvideAnalyticsFactory.provideAnalytics());
    }

    private GetActivity getActivity() {
      // Mixes the component-scoped CourseRepository with a freshly requested ActivityRepository.
      return new GetActivity(providesCourseRepositoryProvider.get(), activityRepository(), AppModule_ProvideAnalyticsFactory.provideAnalytics());
    }

    private SetActivityProgress setActivityProgress() {
      // The widest use case here, with eight arguments. Its ActivityRepository and PlayRepository
      // come from new helper calls, while progress, path, AccountManger and remote config are
      // singletons.
      return new SetActivityProgress(activityRepository(), singletonCImpl.bindProgressRepositoryProvider.get(), singletonCImpl.provideFCManagerProvider.get(), singletonCImpl.defaultPathRepositoryProvider.get(), playRepository(), singletonCImpl.providePlayRemoteConfigProvider.get(), AppModule_ProvideAnalyticsFactory.provideAnalytics(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetCurrentPathWithProgress getCurrentPathWithProgress() {
      // Wraps its own GetCurrentPath plus the singleton repositories. Only MainActivityViewModel
      // uses it.
      return new GetCurrentPathWithProgress(getCurrentPath(), singletonCImpl.provideFCManagerProvider.get(), singletonCImpl.defaultPathRepositoryProvider.get(), singletonCImpl.defaultFavoriteRepositoryProvider.get(), singletonCImpl.bindProgressRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private GetPathProgress getPathProgress() {
      // Reads only singleton repositories, so its results reflect the same path and progress state
      // every other component sees.
      return new GetPathProgress(singletonCImpl.defaultPathRepositoryProvider.get(), singletonCImpl.bindProgressRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private SetPathLevel setPathLevel() {
      // Writes through the singleton path and progress repositories, so a level change is visible
      // app-wide through those shared instances.
      return new SetPathLevel(singletonCImpl.defaultPathRepositoryProvider.get(), singletonCImpl.bindProgressRepositoryProvider.get(), AppModule_ProvideAnalyticsFactory.provideAnalytics(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private OnboardingInstrumentDataSource onboardingInstrumentDataSource() {
      // Needs only the Context, since it takes no HTTP client.
      return InstrumentModule_ProvidesOnboardingInstrumentDataSourceFactory.providesOnboardingInstrumentDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private OnboardingRepository onboardingRepository() {
      // Used only by OnboardingViewModel.
      return InstrumentModule_ProvidesOnboardingInstrumentRepositoryFactory.providesOnboardingInstrumentRepository(onboardingInstrumentDataSource());
    }

    private PlanCardStateMapper planCardStateMapper() {
      // Built with the application Context and the singleton PlayRemoteConfig for each
      // PlansViewModel.
      return new PlanCardStateMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePlayRemoteConfigProvider.get());
    }

    private RemoteSkillDataSource remoteSkillDataSource() {
      // Built on its own play HTTP client request and consumed only by skillRepository().
      return new RemoteSkillDataSource(playHttpClientHttpClient());
    }

    private SkillRepository skillRepository() {
      // Only SkillsListViewModel depends on this.
      return RepositoryModule_ProvidesSkillRepositoryFactory.providesSkillRepository(remoteSkillDataSource());
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id must match a case label in SwitchingProvider.get(). The ViewModel providers stay
      // unscoped, so every get() builds a new ViewModel. DoubleCheck.provider does not call get()
      // when wrapping, so no object exists until first use.
      this.articleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.articlesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.changePathViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chooseProgressionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.chordChallengeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.chordChallengeLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.chordListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.collectionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.collectionsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      // Ids 10, 18 and 19 are non-ViewModel bindings placed among the ViewModel ids, and they are
      // the only ones here wrapped in DoubleCheck, so each is built at most once per component.
      this.providesCourseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CourseRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.courseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.debugMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.filteredSkillsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.filteredSongsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      // CastContext (id 19) is assigned before CastPlayer (id 18). Either order works, because the
      // CastPlayer branch reads this field only when its get() runs.
      this.provideCastVideoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<CastContext>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.provideCastPlayerProvider = DoubleCheck.provider(new SwitchingProvider<CastPlayer>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      // LessonViewModel reaches CastPlayer, and through it CastContext, via the cached providers
      // above, so repeated get() calls in one component reuse both.
      this.lessonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.myAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.myPathViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.plansViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.playModalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.practiceSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.remindersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.searchDetailScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.skillsFilterOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.skillsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.songsFilterOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.songsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.videoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are literal fully qualified class names, so moving or renaming a ViewModel class
      // means the string here must change to match. The raw Provider casts are needed because
      // Provider<ArticleViewModel> is not a subtype of Provider<ViewModel>. ImmutableMap's builder
      // throws on a repeated key at build(), and 32 is the exact entry count.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(32).put("com.valvanor.play.ui.articles.article.ArticleViewModel", ((Provider) articleViewModelProvider)).put("com.valvanor.play.ui.articles.ArticlesViewModel", ((Provider) articlesViewModelProvider)).put("com.valvanor.play.ui.mypath.changepath.ChangePathViewModel", ((Provider) changePathViewModelProvider)).put("com.valvanor.play.ui.chordchallenge.chooseprogression.ChooseProgressionViewModel", ((Provider) chooseProgressionViewModelProvider)).put("com.valvanor.play.ui.chordchallenge.detail.ChordChallengeDetailViewModel", ((Provider) chordChallengeDetailViewModelProvider)).put("com.valvanor.play.ui.chordchallenge.landing.ChordChallengeLandingViewModel", ((Provider) chordChallengeLandingViewModelProvider)).put("com.valvanor.play.ui.chordlist.ChordListViewModel", ((Provider) chordListViewModelProvider)).put("com.valvanor.play.ui.collections.collectiondetail.CollectionDetailViewModel", ((Provider) collectionDetailViewModelProvider)).put("com.valvanor.play.ui.collections.CollectionsListViewModel", ((Provider) collectionsListViewModelProvider)).put("com.valvanor.play.ui.course.CourseViewModel", ((Provider) courseViewModelProvider)).put("com.valvanor.play.ui.debug.DebugMenuViewModel", ((Provider) debugMenuViewModelProvider)).put("com.valvanor.play.ui.favorites.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("com.valvanor.play.ui.activities.feedbackview.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.valvanor.play.ui.skills.filteredskills.FilteredSkillsViewModel", ((Provider) filteredSkillsViewModelProvider)).put("com.valvanor.play.ui.songs.filteredsongs.FilteredSongsViewModel", ((Provider) filteredSongsViewModelProvider)).put("com.valvanor.play.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.valvanor.play.ui.activities.lesson.LessonViewModel", ((Provider) lessonViewModelProvider)).put("com.valvanor.play.ui.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.valvanor.play.ui.more.account.MyAccountViewModel", ((Provider) myAccountViewModelProvider)).put("com.valvanor.play.ui.mypath.MyPathViewModel", ((Provider) myPathViewModelProvider)).put("com.valvanor.play.ui.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.valvanor.play.ui.plans.PlansViewModel", ((Provider) plansViewModelProvider)).put("com.valvanor.play.ui.playmodal.PlayModalViewModel", ((Provider) playModalViewModelProvider)).put("com.valvanor.play.ui.activities.practicesheet.PracticeSheetViewModel", ((Provider) practiceSheetViewModelProvider)).put("com.valvanor.play.ui.more.reminders.RemindersViewModel", ((Provider) remindersViewModelProvider)).put("com.valvanor.play.ui.search.details.SearchDetailScreenViewModel", ((Provider) searchDetailScreenViewModelProvider)).put("com.valvanor.play.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.valvanor.play.ui.skills.skillsfilteroptions.SkillsFilterOptionsViewModel", ((Provider) skillsFilterOptionsViewModelProvider)).put("com.valvanor.play.ui.skills.SkillsListViewModel", ((Provider) skillsListViewModelProvider)).put("com.valvanor.play.ui.songs.songsfilteroptions.SongsFilterOptionsViewModel", ((Provider) songsFilterOptionsViewModelProvider)).put("com.valvanor.play.ui.songs.SongsListViewModel", ((Provider) songsListViewModelProvider)).put("com.valvanor.play.ui.videoplayer.VideoPlayerViewModel", ((Provider) videoPlayerViewModelProvider)).build();
    }

    /**
     * One class serves every binding of this component. The id chooses the branch in get(). The
     * unchecked cast to T relies on each field being created with the id that produces its own
     * type. Because of erasure, a wrong id would surface as a ClassCastException at the caller,
     * not here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Branches build ViewModels with new, passing a mix of singleton providers,
        // component-scoped providers and helper results.
        switch (id) {
          case 0: // com.valvanor.play.ui.articles.article.ArticleViewModel 
          // Each get() builds a new ArticleViewModel around a freshly built ArticleRepository.
          return (T) new ArticleViewModel(viewModelCImpl.articleRepository());

          case 1: // com.valvanor.play.ui.articles.ArticlesViewModel 
          return (T) new ArticlesViewModel(viewModelCImpl.articleRepository());

          case 2: // com.valvanor.play.ui.mypath.changepath.ChangePathViewModel 
          // Takes the singleton path repository and Contentful repository next to a per-call
          // PlayRepository.
          return (T) new ChangePathViewModel(singletonCImpl.defaultPathRepositoryProvider.get(), viewModelCImpl.playRepository(), singletonCImpl.providesContentfulDRepositoryProvider.get());

          case 3: // com.valvanor.play.ui.chordchallenge.chooseprogression.ChooseProgressionViewModel 
          // Has no dependencies, so it is constructed directly.
          return (T) new ChooseProgressionViewModel();

          case 4: // com.valvanor.play.ui.chordchallenge.detail.ChordChallengeDetailViewModel 
          // Pairs a new PlayRepository with the singleton remote config and AccountManger.
          return (T) new ChordChallengeDetailViewModel(viewModelCImpl.playRepository(), singletonCImpl.providePlayRemoteConfigProvider.get(), singletonCImpl.provideFCManagerProvider.get());

          case 5: // com.valvanor.play.ui.chordchallenge.landing.ChordChallengeLandingViewModel 
          return (T) new ChordChallengeLandingViewModel(viewModelCImpl.chordChallengesRepository());

          case 6: // com.valvanor.play.ui.chordlist.ChordListViewModel 
          return (T) new ChordListViewModel(viewModelCImpl.chordRepository());

          case 7: // com.valvanor.play.ui.collections.collectiondetail.CollectionDetailViewModel 
          // A new CourseCardStateMapper is made inline for each ViewModel. SetFavorite and
          // SetActivityAsCompleted are built fresh, while the favorite and progress repositories
          // are singletons.
          return (T) new CollectionDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.collectionRepository(), new CourseCardStateMapper(), singletonCImpl.defaultFavoriteRepositoryProvider.get(), singletonCImpl.bindProgressRepositoryProvider.get(), viewModelCImpl.setFavorite(), viewModelCImpl.setActivityAsCompleted());

          case 8: // com.valvanor.play.ui.collections.CollectionsListViewModel 
          // The location repository comes from a singleton provider, so its state is shared with
          // Home and Plans.
          return (T) new CollectionsListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.playRepository(), viewModelCImpl.collectionRepository(), singletonCImpl.provideLocationRepositoryProvider.get());

          case 9: // com.valvanor.play.ui.course.CourseViewModel 
          // Receives this component's SavedStateHandle and the app-wide CoroutineScope. That scope
          // comes from the singleton provider, not from the ViewModel.
          return (T) new CourseViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getCourseWithProgress(), viewModelCImpl.setCourseAsCompleted(), viewModelCImpl.setActivityAsCompleted(), viewModelCImpl.setFavorite(), singletonCImpl.bindProgressRepositoryProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());

          case 10: // com.valvanor.play.data.repository.CourseRepository 
          // Reached only through the DoubleCheck-wrapped field, so this branch runs at most once
          // per ViewModel component.
          return (T) CourseRepositoryModule_ProvidesCourseRepositoryFactory.providesCourseRepository(viewModelCImpl.remoteCourseDataSource(), viewModelCImpl.remoteFeedbackDataSource());

          case 11: // com.valvanor.play.ui.debug.DebugMenuViewModel 
          // Reads the component-scoped CourseRepository through the field rather than calling case
          // 10 directly, so caching still applies.
          return (T) new DebugMenuViewModel(viewModelCImpl.playRepository(), viewModelCImpl.collectionRepository(), viewModelCImpl.providesCourseRepositoryProvider.get(), new CourseCardStateMapper(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // com.valvanor.play.ui.favorites.FavoritesViewModel 
          // Depends only on the singleton favorites repository.
          return (T) new FavoritesViewModel(singletonCImpl.defaultFavoriteRepositoryProvider.get());

          case 13: // com.valvanor.play.ui.activities.feedbackview.FeedbackViewModel 
          // Gets the shared handle, the component-scoped CourseRepository and a new
          // SetActivityAsCompleted.
          return (T) new FeedbackViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.providesCourseRepositoryProvider.get(), singletonCImpl.provideFCManagerProvider.get(), viewModelCImpl.playRepository(), singletonCImpl.providePlayRemoteConfigProvider.get(), viewModelCImpl.setActivityAsCompleted());

          case 14: // com.valvanor.play.ui.skills.filteredskills.FilteredSkillsViewModel 
          // Despite the skills naming, it takes the ActivityRepository built by
          // activityRepository().
          return (T) new FilteredSkillsViewModel(viewModelCImpl.activityRepository());

          case 15: // com.valvanor.play.ui.songs.filteredsongs.FilteredSongsViewModel 
          // Depends on the component-scoped CourseRepository.
          return (T) new FilteredSongsViewModel(viewModelCImpl.providesCourseRepositoryProvider.get());

          case 16: // com.valvanor.play.ui.home.HomeViewModel 
          // Gathers twelve dependencies. Singleton ones (AccountManger, progress, Contentful,
          // location, remote config) are shared, while play, song, collection, article, streak,
          // shop and GetCurrentPath objects are built for this ViewModel.
          return (T) new HomeViewModel(singletonCImpl.provideFCManagerProvider.get(), viewModelCImpl.playRepository(), singletonCImpl.bindProgressRepositoryProvider.get(), singletonCImpl.providesContentfulDRepositoryProvider.get(), viewModelCImpl.songRepository(), viewModelCImpl.collectionRepository(), viewModelCImpl.articleRepository(), singletonCImpl.provideLocationRepositoryProvider.get(), viewModelCImpl.streakRepository(), viewModelCImpl.shopRepository(), singletonCImpl.providePlayRemoteConfigProvider.get(), viewModelCImpl.getCurrentPath());

          case 17: // com.valvanor.play.ui.activities.lesson.LessonViewModel 
          // The largest ViewModel here, with thirteen arguments. CourseRepository and CastPlayer
          // come from this component's cache, and the MediaController future and every use case
          // are freshly built.
          return (T) new LessonViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.activityRepository(), viewModelCImpl.providesCourseRepositoryProvider.get(), singletonCImpl.provideFCManagerProvider.get(), viewModelCImpl.listenableFutureOfMediaController(), viewModelCImpl.provideCastPlayerProvider.get(), AppModule_ProvideAnalyticsFactory.provideAnalytics(), viewModelCImpl.setActivityAsCompleted(), viewModelCImpl.startActivity(), viewModelCImpl.getActivity(), viewModelCImpl.setFavorite(), viewModelCImpl.setActivityProgress(), singletonCImpl.providesCoroutineScopeProvider.get());

          case 18: // androidx.media3.cast.CastPlayer 
          // Reads the cached CastContext, so CastPlayer creation also triggers CastContext
          // creation on first use.
          return (T) PlayerModule.INSTANCE.provideCastPlayer(viewModelCImpl.provideCastVideoPlayerProvider.get());

          case 19: // com.google.android.gms.cast.framework.CastContext 
          // Calls PlayerModule's object instance with the application Context. DoubleCheck on the
          // field keeps this to one call per component.
          return (T) PlayerModule.INSTANCE.provideCastVideoPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.valvanor.play.ui.MainActivityViewModel 
          // Reads this component's cached CastContext, next to singleton subscription,
          // AccountManger, Contentful and path providers.
          return (T) new MainActivityViewModel(singletonCImpl.providesSubscriptionRepositoryProvider.get(), viewModelCImpl.getCurrentPathWithProgress(), singletonCImpl.provideFCManagerProvider.get(), viewModelCImpl.playRepository(), singletonCImpl.providesContentfulDRepositoryProvider.get(), singletonCImpl.defaultPathRepositoryProvider.get(), viewModelCImpl.provideCastVideoPlayerProvider.get());

          case 21: // com.valvanor.play.ui.more.account.MyAccountViewModel 
          // reminderRepository() is a singleton helper that runs anew for each call, but it always
          // draws on the singleton AppDatabase.
          return (T) new MyAccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideFCManagerProvider.get(), viewModelCImpl.playRepository(), singletonCImpl.providesSubscriptionRepositoryProvider.get(), singletonCImpl.reminderRepository());

          case 22: // com.valvanor.play.ui.mypath.MyPathViewModel 
          // Twelve dependencies, each use case newly built. Its repositories and CoroutineScope
          // are the singletons that other components also see.
          return (T) new MyPathViewModel(viewModelCImpl.getPathProgress(), viewModelCImpl.getCurrentPath(), viewModelCImpl.setCourseAsCompleted(), viewModelCImpl.setPathLevel(), viewModelCImpl.setFavorite(), singletonCImpl.defaultPathRepositoryProvider.get(), singletonCImpl.bindProgressRepositoryProvider.get(), singletonCImpl.defaultFavoriteRepositoryProvider.get(), viewModelCImpl.playRepository(), singletonCImpl.providesContentfulDRepositoryProvider.get(), AppModule_ProvideAnalyticsFactory.provideAnalytics(), singletonCImpl.providesCoroutineScopeProvider.get());

          case 23: // com.valvanor.play.ui.onboarding.OnboardingViewModel 
          // Combines a new PlayRepository and OnboardingRepository with the singleton path,
          // AccountManger, Contentful and config providers.
          return (T) new OnboardingViewModel(viewModelCImpl.playRepository(), singletonCImpl.defaultPathRepositoryProvider.get(), viewModelCImpl.onboardingRepository(), singletonCImpl.provideFCManagerProvider.get(), singletonCImpl.providesContentfulDRepositoryProvider.get(), singletonCImpl.providePlayRemoteConfigProvider.get(), AppModule_ProvideAnalyticsFactory.provideAnalytics());

          case 24: // com.valvanor.play.ui.plans.PlansViewModel 
          // BillingClientLifecycle and SubscriptionRepository are singleton-scoped, so the plans
          // screen shares billing state with the rest of the app.
          return (T) new PlansViewModel(singletonCImpl.providePlayRemoteConfigProvider.get(), singletonCImpl.defaultPathRepositoryProvider.get(), viewModelCImpl.planCardStateMapper(), viewModelCImpl.playRepository(), singletonCImpl.providesContentfulDRepositoryProvider.get(), singletonCImpl.provideLocationRepositoryProvider.get(), singletonCImpl.providesBillingClientLifecycleProvider.get(), singletonCImpl.providesSubscriptionRepositoryProvider.get(), singletonCImpl.provideFCManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 25: // com.valvanor.play.ui.playmodal.PlayModalViewModel 
          // Every non-factory dependency here is singleton-scoped.
          return (T) new PlayModalViewModel(singletonCImpl.providesContentfulDRepositoryProvider.get(), AppModule_ProvideAnalyticsFactory.provideAnalytics(), singletonCImpl.provideFCManagerProvider.get());

          case 26: // com.valvanor.play.ui.activities.practicesheet.PracticeSheetViewModel 
          // Gets the shared handle, new GetActivity, SetActivityAsCompleted and StartActivity use
          // cases, and singleton progress and config providers.
          return (T) new PracticeSheetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideFCManagerProvider.get(), singletonCImpl.bindProgressRepositoryProvider.get(), viewModelCImpl.getActivity(), viewModelCImpl.setActivityAsCompleted(), viewModelCImpl.startActivity(), viewModelCImpl.playRepository(), singletonCImpl.providePlayRemoteConfigProvider.get(), AppModule_ProvideAnalyticsFactory.provideAnalytics());

          case 27: // com.valvanor.play.ui.more.reminders.RemindersViewModel 
          // Both the repository and the scheduler are built on each call from singleton helpers,
          // which BootReceiver also uses.
          return (T) new RemindersViewModel(singletonCImpl.reminderRepository(), singletonCImpl.reminderScheduler());

          case 28: // com.valvanor.play.ui.search.details.SearchDetailScreenViewModel 
          // Uses the plain searcher from provideSearcher, whereas SearchViewModel gets the one
          // from provideSearcherWithQuery.
          return (T) new SearchDetailScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.searcherHitsSearcher());

          case 29: // com.valvanor.play.ui.search.SearchViewModel 
          // Gets the query-bearing searcher, the shared handle and a new PlayRepository.
          return (T) new SearchViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.searcherWithQueryHitsSearcher(), viewModelCImpl.playRepository());

          case 30: // com.valvanor.play.ui.skills.skillsfilteroptions.SkillsFilterOptionsViewModel 
          // No dependencies.
          return (T) new SkillsFilterOptionsViewModel();

          case 31: // com.valvanor.play.ui.skills.SkillsListViewModel 
          // Pairs a new PlayRepository with a new SkillRepository.
          return (T) new SkillsListViewModel(viewModelCImpl.playRepository(), viewModelCImpl.skillRepository());

          case 32: // com.valvanor.play.ui.songs.songsfilteroptions.SongsFilterOptionsViewModel 
          // No dependencies, like the skills filter options.
          return (T) new SongsFilterOptionsViewModel();

          case 33: // com.valvanor.play.ui.songs.SongsListViewModel 
          // Its PlayRepository and SongRepository each trigger their own PlayDataSource request.
          return (T) new SongsListViewModel(viewModelCImpl.playRepository(), viewModelCImpl.songRepository());

          case 34: // com.valvanor.play.ui.videoplayer.VideoPlayerViewModel 
          // Depends only on a new PlayRepository.
          return (T) new VideoPlayerViewModel(viewModelCImpl.playRepository());

          // Reached only if a provider was created with an id that has no branch. The
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one service. It holds only the singleton parent, because services sit outside
   * the activity chain.
   */
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Component that lives across configuration changes of an activity. It caches one
   * ActivityRetainedLifecycle and creates activity builders that share it.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every call to getActivityRetainedLifecycle on this component
     * returns the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after the singleton reference is stored, so the provider has its parents in place
      // before any get().
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built here shares this retained component and, through it, the
      // same ViewModel parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the Hilt factory, and later calls return the
      // cached instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Serves the single binding of this component. Id 0 is the only valid value, and any other id
     * raises AssertionError in get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The Hilt factory takes no arguments, so the only state carried is the per-component
          // caching applied in initialize().
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component, built once per Builder.build(). It caches twelve bindings with DoubleCheck,
   * offers helper methods that rebuild objects on each call, and injects MainApplication and
   * BootReceiver.
   */
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * Supplies the Context and Application for every level of the tree, which reaches it through
     * this field.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * One AppDatabase per singleton component. reminderRepository() asks for it twice per call and
     * receives the same instance both times.
     */
    private Provider<AppDatabase> providesDatabaseProvider;

    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * The most widely shared binding. Nearly every HTTP client factory, many use cases and several
     * ViewModels receive this one AccountManger.
     */
    private Provider<AccountManger> provideFCManagerProvider;

    private Provider<PlayRemoteConfig> providePlayRemoteConfigProvider;

    private Provider<DefaultPathRepository> defaultPathRepositoryProvider;

    private Provider<FeatureDataSource> providesContentfulDataSourceProvider;

    private Provider<ContentfulRepository> providesContentfulDRepositoryProvider;

    private Provider<DefaultFavoriteRepository> defaultFavoriteRepositoryProvider;

    /**
     * Left unscoped on purpose of wiring: it is read only when bindProgressRepositoryProvider is
     * created, and that wrapper does the caching.
     */
    private Provider<DefaultProgressRepository> defaultProgressRepositoryProvider;

    /**
     * DoubleCheck around the unscoped provider gives exactly one DefaultProgressRepository, handed
     * out as ProgressRepository to all consumers.
     */
    private Provider<ProgressRepository> bindProgressRepositoryProvider;

    private Provider<LocationRepository> provideLocationRepositoryProvider;

    private Provider<SubscriptionRepository> providesSubscriptionRepositoryProvider;

    private Provider<BillingClientLifecycle> providesBillingClientLifecycleProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The context module must be stored before initialize, because provider branches read
      // singletonCImpl.applicationContextModule when they run.
      initialize(applicationContextModuleParam);

    }

    private PlayInAppHandler playInAppHandler() {
      // Built on each call. In this class only injectMainApplication2 uses it, so it runs once per
      // MainApplication injection.
      return AppModule_ProvidePlayInAppHandlerFactory.providePlayInAppHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ReminderScheduler reminderScheduler() {
      // Each call builds a scheduler from the Context. BootReceiver and RemindersViewModel each
      // get their own instance.
      return AppModule_ProvidesSchedulerFactory.providesScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ReminderDao reminderDao() {
      // Takes the cached AppDatabase, so every DAO comes from the same database object.
      return AppModule_ProvideReminderDaoFactory.provideReminderDao(providesDatabaseProvider.get());
    }

    private ReminderRepository reminderRepository() {
      // Receives both the DAO and the database. Both trace back to the single cached AppDatabase,
      // so they stay consistent.
      return AppModule_ProvidesReminderRepositoryFactory.providesReminderRepository(reminderDao(), providesDatabaseProvider.get());
    }

    private HttpClient playHttpClientHttpClient() {
      // Same factory as ViewModelCImpl's helper of this name. Here it serves the path and progress
      // data sources, each of which requests its own client.
      return NetworkModule_ProvidePlayHttpClientFactory.providePlayHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideFCManagerProvider.get());
    }

    private CDAClient cDAClient() {
      // Built on each call. Singleton caching happens only where it feeds the FeatureDataSource
      // provider or the path repository, and each of those runs once.
      return NetworkModule_ProvideCDAClientFactory.provideCDAClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RemotePathDataSource remotePathDataSource() {
      // Combines a play HTTP client with a CDAClient. It runs only inside the cached
      // DefaultPathRepository branch, so it executes at most once per singleton.
      return new RemotePathDataSource(playHttpClientHttpClient(), cDAClient());
    }

    private HttpClient graphHttpClientHttpClient() {
      // The graph client is used only by the favorite data source.
      return NetworkModule_ProvideGraphHttpClientFactory.provideGraphHttpClient(provideFCManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private RemoteFavoriteDataSource remoteFavoriteDataSource() {
      // Feeds only the cached favorite repository, so it runs at most once.
      return new RemoteFavoriteDataSource(graphHttpClientHttpClient());
    }

    private RemoteProgressDataSource remoteProgressDataSource() {
      // Consumed only by the DefaultProgressRepository branch, which the bind wrapper calls at
      // most once.
      return new RemoteProgressDataSource(playHttpClientHttpClient());
    }

    private HttpClient genericHttpClientHttpClient() {
      return NetworkModule_ProvidesGenericHttpClientFactory.providesGenericHttpClient(provideFCManagerProvider.get());
    }

    private HttpClient fDSHttpClientHttpClient() {
      return NetworkModule_ProvideFDSHttpClientFactory.provideFDSHttpClient(provideFCManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SubscriptionDataSource subscriptionDataSource() {
      // Needs two clients, generic and FDS, plus the Context. It is built inside the cached
      // SubscriptionRepository branch, so it runs at most once.
      return UserModule_ProvidesSubscriptionDataSourceFactory.providesSubscriptionDataSource(genericHttpClientHttpClient(), fDSHttpClientHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private HitsSearcher searcherHitsSearcher() {
      // Each call creates a searcher. SearchDetailScreenViewModel gets a separate one per
      // instance.
      return AppModule_ProvideSearcherFactory.provideSearcher(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private HitsSearcher searcherWithQueryHitsSearcher() {
      // Each call goes back to provideSearcherWithQuery, so each SearchViewModel gets its own
      // searcher.
      return AppModule_ProvideSearcherWithQueryFactory.provideSearcherWithQuery(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Each field gets the id of its matching case below. Wrapping does not call get(), so
      // nothing is built until first use, and the order of these lines does not force any creation
      // order.
      this.providesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 0));
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 1));
      this.provideFCManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccountManger>(singletonCImpl, 2));
      this.providePlayRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<PlayRemoteConfig>(singletonCImpl, 3));
      this.defaultPathRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultPathRepository>(singletonCImpl, 4));
      // The FeatureDataSource (id 6) is assigned before the ContentfulRepository (id 5) that reads
      // it. The order is harmless either way, since the repository branch reads this field only
      // inside get().
      this.providesContentfulDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FeatureDataSource>(singletonCImpl, 6));
      this.providesContentfulDRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentfulRepository>(singletonCImpl, 5));
      this.defaultFavoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultFavoriteRepository>(singletonCImpl, 7));
      this.defaultProgressRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 8);
      // The raw cast lets a Provider<DefaultProgressRepository> be wrapped as a
      // Provider<ProgressRepository>. Generics forbid that assignment without it, even though the
      // class is used as a ProgressRepository.
      this.bindProgressRepositoryProvider = DoubleCheck.provider((Provider) defaultProgressRepositoryProvider);
      this.provideLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(singletonCImpl, 9));
      this.providesSubscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionRepository>(singletonCImpl, 10));
      this.providesBillingClientLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<BillingClientLifecycle>(singletonCImpl, 11));
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
      // Hands off to the helper, which sets the FC receiver and the in-app handler.
      injectMainApplication2(mainApplication);
    }

    @Override
    public void injectBootReceiver(BootReceiver bootReceiver) {
      // Hands off to the helper, which sets scheduler, reminder repository and coroutine scope.
      injectBootReceiver2(bootReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no binding contributes a flag to disable the fragment getContext fix.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a builder, so each activity-retained component gets its own
      // ActivityRetainedLifecycle cache under the same singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // New builder each call, so every service gets its own component under this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    private MainApplication injectMainApplication2(MainApplication instance) {
      // The FC receiver comes straight from a static factory with no caching here. The in-app
      // handler is built on each call of the helper.
      MainApplication_MembersInjector.injectReceiver(instance, AppModule_ProvideFCReceiverFactory.provideFCReceiver());
      MainApplication_MembersInjector.injectPlayInAppHandler(instance, playInAppHandler());
      return instance;
    }

    private BootReceiver injectBootReceiver2(BootReceiver instance) {
      // The scheduler and repository are built for this receiver, but the repository sits on the
      // shared AppDatabase. The CoroutineScope is the single app-wide instance.
      BootReceiver_MembersInjector.injectScheduler(instance, reminderScheduler());
      BootReceiver_MembersInjector.injectReminderRepository(instance, reminderRepository());
      BootReceiver_MembersInjector.injectCoroutineScope(instance, providesCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * Serves the singleton bindings, ids 0 to 11. The unchecked cast to T relies on each field
     * being created with its matching id in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.valvanor.play.data.room.AppDatabase 
          // Creates the database from the application Context. The DoubleCheck wrapper ensures
          // this runs once per singleton component.
          return (T) AppModule_ProvidesDatabaseFactory.providesDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // kotlinx.coroutines.CoroutineScope 
          // The factory takes no arguments, and the resulting scope is shared by MainActivity,
          // BootReceiver, progress, Course, Lesson and MyPath.
          return (T) CoroutinesScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope();

          case 2: // com.valvanor.fcsdk.data.manager.AccountManger 
          // Built from the Context and cached. Every later consumer in every component receives
          // this same AccountManger.
          return (T) AppModule_ProvideFCManagerFactory.provideFCManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.valvanor.play.data.config.PlayRemoteConfig 
          // Needs no arguments. Consumers everywhere read this one cached config.
          return (T) AppModule_ProvidePlayRemoteConfigFactory.providePlayRemoteConfig();

          case 4: // com.valvanor.play.data.repository.impl.DefaultPathRepository 
          // Built with new around a path data source. It runs once, then serves Path use cases and
          // ViewModels across all components.
          return (T) new DefaultPathRepository(singletonCImpl.remotePathDataSource());

          case 5: // com.valvanor.play.data.repository.ContentfulRepository 
          // Reads the cached FeatureDataSource, so the repository and any other reader share one
          // data source.
          return (T) UserModule_ProvidesContentfulDRepositoryFactory.providesContentfulDRepository(singletonCImpl.providesContentfulDataSourceProvider.get());

          case 6: // com.valvanor.play.data.datasource.FeatureDataSource 
          // Built from a CDAClient requested only for this branch.
          return (T) UserModule_ProvidesContentfulDataSourceFactory.providesContentfulDataSource(singletonCImpl.cDAClient());

          case 7: // com.valvanor.play.data.repository.impl.DefaultFavoriteRepository 
          // Wraps the favorite data source backed by the graph client, and is cached for the whole
          // app.
          return (T) new DefaultFavoriteRepository(singletonCImpl.remoteFavoriteDataSource());

          case 8: // com.valvanor.play.data.repository.impl.DefaultProgressRepository 
          // Receives the singleton CoroutineScope, so its work runs in the same app-wide scope as
          // the receivers and ViewModels that use that scope.
          return (T) new DefaultProgressRepository(singletonCImpl.remoteProgressDataSource(), singletonCImpl.providesCoroutineScopeProvider.get());

          case 9: // com.valvanor.play.data.repository.LocationRepository 
          // Requests a location data source just for this repository. The subscription branch asks
          // the same factory again for its own.
          return (T) UserModule_ProvideLocationRepositoryFactory.provideLocationRepository(UserModule_ProvideLocationDataSourceFactory.provideLocationDataSource());

          case 10: // com.valvanor.play.data.repository.SubscriptionRepository 
          // Combines the subscription source, a separately requested location source and the
          // singleton AccountManger.
          return (T) UserModule_ProvidesSubscriptionRepositoryFactory.providesSubscriptionRepository(singletonCImpl.subscriptionDataSource(), UserModule_ProvideLocationDataSourceFactory.provideLocationDataSource(), singletonCImpl.provideFCManagerProvider.get());

          case 11: // com.valvanor.play.data.BillingClientLifecycle 
          // Built from the application Context and cached, so PlansViewModel instances share one
          // billing lifecycle.
          return (T) BillingModule_ProvidesBillingClientLifecycleFactory.providesBillingClientLifecycle(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Only an id missing from the cases above can reach this. The thrown AssertionError
          // carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
