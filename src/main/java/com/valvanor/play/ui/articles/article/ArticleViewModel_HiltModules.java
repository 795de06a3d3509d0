/*
 * Registers ArticleViewModel with Hilt through two Dagger modules. BindsModule adds the view model
 * to a ViewModel map keyed by its fully qualified class name. KeyModule contributes that same name
 * to a set of strings.
 */
package com.valvanor.play.ui.articles.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticleViewModel_HiltModules {
  private ArticleViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valvanor.play.ui.articles.article.ArticleViewModel")
    public abstract ViewModel binds(ArticleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since both entries refer to the same view
      // model.
      return "com.valvanor.play.ui.articles.article.ArticleViewModel";
    }
  }
}
