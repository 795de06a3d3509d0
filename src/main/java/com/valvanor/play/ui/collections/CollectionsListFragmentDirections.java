/*
 * Supplies the one navigation action from the collections list screen: navigateToCollectionDetail
 * wraps the action id in a directions object that carries no arguments.
 */
package com.valvanor.play.ui.collections;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.valvanor.play.R;

public class CollectionsListFragmentDirections {
  private CollectionsListFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToCollectionDetail() {
    return new ActionOnlyNavDirections(R.id.navigate_to_collectionDetail);
  }
}
