/*
 * Defines the application's dependency-injection component tree: one root singleton component and
 * nested subcomponents for retained activity state, view models, activities, fragments, views and
 * services. Each child is attached to its parent by a small builder module. The module's
 * subcomponents attribute names the child, and its single @Binds method exposes the child's
 * Builder under Hilt's generic builder type. Parents implement Hilt entry-point interfaces that
 * return those generic builders, and this is how Hilt's component managers create children at
 * runtime. The chain runs SingletonC to ActivityRetainedC to ActivityC to FragmentC to
 * ViewWithFragmentC, with ViewModelC under ActivityRetainedC, ViewC under ActivityC and ServiceC
 * under SingletonC.
 */
package com.valvanor.play;

import com.valvanor.play.data.receiver.BootReceiver_GeneratedInjector;
import com.valvanor.play.di.AppModule;
import com.valvanor.play.di.BillingModule;
import com.valvanor.play.di.ChordChallengesModule;
import com.valvanor.play.di.CoroutinesScopesModule;
import com.valvanor.play.di.CourseRepositoryModule;
import com.valvanor.play.di.DataSourceBindModule;
import com.valvanor.play.di.DataSourceModule;
import com.valvanor.play.di.DispatcherModule;
import com.valvanor.play.di.InstrumentModule;
import com.valvanor.play.di.NetworkModule;
import com.valvanor.play.di.PlayerModule;
import com.valvanor.play.di.RepositoryModule;
import com.valvanor.play.di.ScopedRepositoryModule;
import com.valvanor.play.di.UserModule;
import com.valvanor.play.ui.MainActivityViewModel_HiltModules;
import com.valvanor.play.ui.MainActivity_GeneratedInjector;
import com.valvanor.play.ui.activities.feedbackview.FeedbackFragment_GeneratedInjector;
import com.valvanor.play.ui.activities.feedbackview.FeedbackViewModel_HiltModules;
import com.valvanor.play.ui.activities.lesson.LessonFragment_GeneratedInjector;
import com.valvanor.play.ui.activities.lesson.LessonViewModel_HiltModules;
import com.valvanor.play.ui.activities.practicesheet.PracticeSheetFragment_GeneratedInjector;
import com.valvanor.play.ui.activities.practicesheet.PracticeSheetViewModel_HiltModules;
import com.valvanor.play.ui.articles.ArticlesFragment_GeneratedInjector;
import com.valvanor.play.ui.articles.ArticlesViewModel_HiltModules;
import com.valvanor.play.ui.articles.article.ArticleFragment_GeneratedInjector;
import com.valvanor.play.ui.articles.article.ArticleViewModel_HiltModules;
import com.valvanor.play.ui.chordchallenge.chooseprogression.ChooseProgressionFragment_GeneratedInjector;
import com.valvanor.play.ui.chordchallenge.chooseprogression.ChooseProgressionViewModel_HiltModules;
import com.valvanor.play.ui.chordchallenge.detail.ChordChallengeDetailFragment_GeneratedInjector;
import com.valvanor.play.ui.chordchallenge.detail.ChordChallengeDetailViewModel_HiltModules;
import com.valvanor.play.ui.chordchallenge.landing.ChordChallengeLandingFragment_GeneratedInjector;
import com.valvanor.play.ui.chordchallenge.landing.ChordChallengeLandingViewModel_HiltModules;
import com.valvanor.play.ui.chordlist.ChordListFragment_GeneratedInjector;
import com.valvanor.play.ui.chordlist.ChordListViewModel_HiltModules;
import com.valvanor.play.ui.collections.CollectionsListFragment_GeneratedInjector;
import com.valvanor.play.ui.collections.CollectionsListViewModel_HiltModules;
import com.valvanor.play.ui.collections.collectiondetail.CollectionDetailFragment_GeneratedInjector;
import com.valvanor.play.ui.collections.collectiondetail.CollectionDetailViewModel_HiltModules;
import com.valvanor.play.ui.course.CourseFragment_GeneratedInjector;
import com.valvanor.play.ui.course.CourseViewModel_HiltModules;
import com.valvanor.play.ui.debug.DebugMenuFragment_GeneratedInjector;
import com.valvanor.play.ui.debug.DebugMenuViewModel_HiltModules;
import com.valvanor.play.ui.favorites.FavoritesFragment_GeneratedInjector;
import com.valvanor.play.ui.favorites.FavoritesViewModel_HiltModules;
import com.valvanor.play.ui.home.HomeFragment_GeneratedInjector;
import com.valvanor.play.ui.home.HomeViewModel_HiltModules;
import com.valvanor.play.ui.more.MoreFragment_GeneratedInjector;
import com.valvanor.play.ui.more.account.MyAccountFragment_GeneratedInjector;
import com.valvanor.play.ui.more.account.MyAccountViewModel_HiltModules;
import com.valvanor.play.ui.more.reminders.ReminderDetailFragment_GeneratedInjector;
import com.valvanor.play.ui.more.reminders.RemindersFragment_GeneratedInjector;
import com.valvanor.play.ui.more.reminders.RemindersViewModel_HiltModules;
import com.valvanor.play.ui.mypath.MyPathFragment_GeneratedInjector;
import com.valvanor.play.ui.mypath.MyPathViewModel_HiltModules;
import com.valvanor.play.ui.mypath.changepath.ChangePathViewModel_HiltModules;
import com.valvanor.play.ui.onboarding.OnboardingFragment_GeneratedInjector;
import com.valvanor.play.ui.onboarding.OnboardingViewModel_HiltModules;
import com.valvanor.play.ui.plans.PlansFragment_GeneratedInjector;
import com.valvanor.play.ui.plans.PlansViewModel_HiltModules;
import com.valvanor.play.ui.playmodal.PlayModalFragment_GeneratedInjector;
import com.valvanor.play.ui.playmodal.PlayModalViewModel_HiltModules;
import com.valvanor.play.ui.search.SearchDetailFragment_GeneratedInjector;
import com.valvanor.play.ui.search.SearchFragment_GeneratedInjector;
import com.valvanor.play.ui.search.SearchViewModel_HiltModules;
import com.valvanor.play.ui.search.details.SearchDetailScreenViewModel_HiltModules;
import com.valvanor.play.ui.skills.SkillsListFragment_GeneratedInjector;
import com.valvanor.play.ui.skills.SkillsListViewModel_HiltModules;
import com.valvanor.play.ui.skills.filteredskills.FilteredSkillsFragment_GeneratedInjector;
import com.valvanor.play.ui.skills.filteredskills.FilteredSkillsViewModel_HiltModules;
import com.valvanor.play.ui.skills.skillsfilteroptions.SkillsFilterOptionsFragment_GeneratedInjector;
import com.valvanor.play.ui.skills.skillsfilteroptions.SkillsFilterOptionsViewModel_HiltModules;
import com.valvanor.play.ui.songs.SongsListFragment_GeneratedInjector;
import com.valvanor.play.ui.songs.SongsListViewModel_HiltModules;
import com.valvanor.play.ui.songs.filteredsongs.FilteredSongsFragment_GeneratedInjector;
import com.valvanor.play.ui.songs.filteredsongs.FilteredSongsViewModel_HiltModules;
import com.valvanor.play.ui.songs.songsfilteroptions.SongsFilterOptionsFragment_GeneratedInjector;
import com.valvanor.play.ui.songs.songsfilteroptions.SongsFilterOptionsViewModel_HiltModules;
import com.valvanor.play.ui.videoplayer.VideoPlayerFragment_GeneratedInjector;
import com.valvanor.play.ui.videoplayer.VideoPlayerViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A holder only: every component and builder module is a static nested type, so they can refer to
 * each other's Builder types directly by short name.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; Dagger reads the nested types through their
   * annotations, not through an instance of this class.
   */
  private MainApplication_HiltComponents() {
  }

  @Component(
      modules = {
          CoroutinesScopesModule.class,
          DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          NetworkModule.class,
          BillingModule.class,
          ScopedRepositoryModule.class,
          UserModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Child of SingletonC that lasts across configuration changes of an activity. It holds the
   * KeyModule of each view model, while the matching BindsModule sits in ViewModelC; the two lists
   * name the same view models in the same order. ActivityCBuilderModule and
   * ViewModelCBuilderModule make ActivityC and ViewModelC its children. The entry points it
   * implements give Hilt the activity builder and the retained lifecycle object.
   */
  @Subcomponent(
      modules = {
          ArticleViewModel_HiltModules.KeyModule.class,
          ArticlesViewModel_HiltModules.KeyModule.class,
          ChangePathViewModel_HiltModules.KeyModule.class,
          ChooseProgressionViewModel_HiltModules.KeyModule.class,
          ChordChallengeDetailViewModel_HiltModules.KeyModule.class,
          ChordChallengeLandingViewModel_HiltModules.KeyModule.class,
          ChordListViewModel_HiltModules.KeyModule.class,
          CollectionDetailViewModel_HiltModules.KeyModule.class,
          CollectionsListViewModel_HiltModules.KeyModule.class,
          CourseViewModel_HiltModules.KeyModule.class,
          DebugMenuViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          FilteredSkillsViewModel_HiltModules.KeyModule.class,
          FilteredSongsViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LessonViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          MyPathViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PlansViewModel_HiltModules.KeyModule.class,
          PlayModalViewModel_HiltModules.KeyModule.class,
          PracticeSheetViewModel_HiltModules.KeyModule.class,
          RemindersViewModel_HiltModules.KeyModule.class,
          SearchDetailScreenViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SkillsFilterOptionsViewModel_HiltModules.KeyModule.class,
          SkillsListViewModel_HiltModules.KeyModule.class,
          SongsFilterOptionsViewModel_HiltModules.KeyModule.class,
          SongsListViewModel_HiltModules.KeyModule.class,
          VideoPlayerViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends the Hilt builder type so ActivityRetainedCBuilderModule can bind it to
    // ActivityRetainedComponentBuilder; Dagger supplies the implementation within the parent
    // component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Hilt builds one of these per view model through the builder bound in ViewModelCBuilderModule,
   * so its bindings live as long as that view model. The BindsModule entries feed the factory that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. It is the only component that
   * installs CourseRepositoryModule and DataSourceBindModule, so those bindings reach view models
   * but not activities or fragments, which sit in a sibling branch.
   */
  @Subcomponent(
      modules = {
          ArticleViewModel_HiltModules.BindsModule.class,
          ArticlesViewModel_HiltModules.BindsModule.class,
          ChangePathViewModel_HiltModules.BindsModule.class,
          ChooseProgressionViewModel_HiltModules.BindsModule.class,
          ChordChallengeDetailViewModel_HiltModules.BindsModule.class,
          ChordChallengeLandingViewModel_HiltModules.BindsModule.class,
          ChordListViewModel_HiltModules.BindsModule.class,
          CollectionDetailViewModel_HiltModules.BindsModule.class,
          CollectionsListViewModel_HiltModules.BindsModule.class,
          CourseViewModel_HiltModules.BindsModule.class,
          DebugMenuViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          FilteredSkillsViewModel_HiltModules.BindsModule.class,
          FilteredSongsViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LessonViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          MyPathViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PlansViewModel_HiltModules.BindsModule.class,
          PlayModalViewModel_HiltModules.BindsModule.class,
          PracticeSheetViewModel_HiltModules.BindsModule.class,
          RemindersViewModel_HiltModules.BindsModule.class,
          SearchDetailScreenViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SkillsFilterOptionsViewModel_HiltModules.BindsModule.class,
          SkillsListViewModel_HiltModules.BindsModule.class,
          SongsFilterOptionsViewModel_HiltModules.BindsModule.class,
          SongsListViewModel_HiltModules.BindsModule.class,
          VideoPlayerViewModel_HiltModules.BindsModule.class,
          ChordChallengesModule.class,
          InstrumentModule.class,
          RepositoryModule.class,
          CourseRepositoryModule.class,
          DataSourceModule.class,
          DataSourceBindModule.class,
          NetworkModule.class,
          PlayerModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule; this is the builder the
    // view-model factory uses to start each new instance.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that injects MainActivity. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC its children, and the matching entry points let
   * Hilt's fragment and view managers obtain those builders from the activity component. The two
   * lifecycle wrapper modules and entry points supply the default view-model factory for the
   * activity. Several data modules repeat those in ViewModelC, because ViewModelC is not an
   * ancestor, so its bindings are not visible here.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ChordChallengesModule.class,
          InstrumentModule.class,
          RepositoryModule.class,
          DataSourceModule.class,
          NetworkModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule; the activity component manager
    // obtains it through ActivityRetainedC's entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Has no modules, so a view injected through it sees only bindings from ActivityC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule, which only ActivityC includes.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that injects each fragment named in its interfaces; a fragment absent from
   * that list has no injector method here. PlayerModule is installed here and in ViewModelC but
   * not in ActivityC, so its bindings reach fragments and view models without reaching the
   * activity. ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ChordChallengesModule.class,
          InstrumentModule.class,
          RepositoryModule.class,
          DataSourceModule.class,
          NetworkModule.class,
          PlayerModule.class
      }
  )
  public abstract static class FragmentC implements FeedbackFragment_GeneratedInjector,
      LessonFragment_GeneratedInjector,
      PracticeSheetFragment_GeneratedInjector,
      ArticlesFragment_GeneratedInjector,
      ArticleFragment_GeneratedInjector,
      ChooseProgressionFragment_GeneratedInjector,
      ChordChallengeDetailFragment_GeneratedInjector,
      ChordChallengeLandingFragment_GeneratedInjector,
      ChordListFragment_GeneratedInjector,
      CollectionsListFragment_GeneratedInjector,
      CollectionDetailFragment_GeneratedInjector,
      CourseFragment_GeneratedInjector,
      DebugMenuFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      MyAccountFragment_GeneratedInjector,
      ReminderDetailFragment_GeneratedInjector,
      RemindersFragment_GeneratedInjector,
      MyPathFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      PlansFragment_GeneratedInjector,
      PlayModalFragment_GeneratedInjector,
      SearchDetailFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SkillsListFragment_GeneratedInjector,
      FilteredSkillsFragment_GeneratedInjector,
      SkillsFilterOptionsFragment_GeneratedInjector,
      SongsListFragment_GeneratedInjector,
      FilteredSongsFragment_GeneratedInjector,
      SongsFilterOptionsFragment_GeneratedInjector,
      VideoPlayerFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to FragmentComponentBuilder in FragmentCBuilderModule; the fragment component manager
    // gets it through ActivityC's entry point.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Holds views created inside a fragment. It has no modules, so it sees FragmentC's bindings and
   * those of its ancestors, unlike ViewC, which sees only the activity's.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC through ServiceCBuilderModule, with no modules of its own, so
   * services see only application-wide bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes ActivityRetainedC a child of any component that includes
   * this module; here that is SingletonC alone.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete Builder as ActivityRetainedComponentBuilder, the type the SingletonC
     * entry point hands to Hilt.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included only by SingletonC, so services are built from the root component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets the service component manager request ServiceComponentBuilder without knowing the
     * concrete ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, so each view model component is a child of the
   * retained-activity component, not of the activity.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder for the view-model factory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityC, so views that are not inside a fragment attach at activity level.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Lets the view component manager request ViewComponentBuilder through ActivityC's entry
     * point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included by FragmentC, so views inside a fragment attach below the fragment component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder through FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, which places ActivityC below the retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder, returned by ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Included by ActivityC, so every FragmentC is created beneath an activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder, returned by ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }
}
