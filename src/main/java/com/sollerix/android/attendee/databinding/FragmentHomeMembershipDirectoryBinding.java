/*
 * Binds the membership directory home layout to typed view fields with a FrameLayout root. Both
 * inflate overloads expand the layout resource and pass its root to bind. bind looks up 28 child
 * views by id, one after another, and throws on the first id it cannot find. Only bind calls the
 * private constructor, so a binding never exists with a null field. The views form four parallel
 * sets, named featured or new and company or member, each with a button, card, content layout,
 * recycler view and title. Beside them sit a search image, an empty-state block and a
 * swipe-refresh layout.
 */
package com.sollerix.android.attendee.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeMembershipDirectoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is declared to return FrameLayout, so callers get
   * the concrete root type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as an image view, not a button, so a caller that wants clicks sets a listener on this
   * view directly.
   */
  @NonNull
  public final AppCompatImageView btnSearch;

  /**
   * Each of the four view-all buttons is found by its own id. Nothing in this class ties a button
   * to the card, recycler view or title that share its suffix.
   */
  @NonNull
  public final MaterialButton btnViewAllFeaturedCompany;

  @NonNull
  public final MaterialButton btnViewAllFeaturedMembers;

  @NonNull
  public final MaterialButton btnViewAllNewCompanies;

  @NonNull
  public final MaterialButton btnViewAllNewMembers;

  @NonNull
  public final MaterialCardView cardFeaturedCompany;

  @NonNull
  public final MaterialCardView cardFeaturedMembers;

  @NonNull
  public final MaterialCardView cardNewCompanies;

  @NonNull
  public final MaterialCardView cardNewMembers;

  /**
   * containerEmptyState and emptyState are separate ids, both bound as LinearLayout. Their ids are
   * spelled differently, container_empty_state and emptyState, and bind must use each exact
   * spelling.
   */
  @NonNull
  public final LinearLayout containerEmptyState;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout contentFeaturedCompanies;

  @NonNull
  public final ConstraintLayout contentFeaturedMembers;

  @NonNull
  public final ConstraintLayout contentNewestCompanies;

  @NonNull
  public final ConstraintLayout contentNewestMembers;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final AppCompatImageView imgEmptyState;

  /**
   * The four recycler views are only located here. This class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView recyclerViewFeaturedCompany;

  @NonNull
  public final RecyclerView recyclerViewFeaturedMembers;

  @NonNull
  public final RecyclerView recyclerViewNewCompanies;

  @NonNull
  public final RecyclerView recyclerViewNewMembers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textEmptyStateMsg;

  @NonNull
  public final AppCompatTextView textEmptyStateTitle;

  @NonNull
  public final AppCompatTextView txtTitleFeaturedCompany;

  @NonNull
  public final AppCompatTextView txtTitleFeaturedMember;

  @NonNull
  public final AppCompatTextView txtTitleNewCompany;

  @NonNull
  public final AppCompatTextView txtTitleNewMember;

  /**
   * Private, so bind is the only way to obtain an instance. The field order must match the
   * argument order bind passes, because many arguments share a type and a swap would still
   * compile.
   */
  private FragmentHomeMembershipDirectoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnSearch, @NonNull MaterialButton btnViewAllFeaturedCompany,
      @NonNull MaterialButton btnViewAllFeaturedMembers,
      @NonNull MaterialButton btnViewAllNewCompanies,
      @NonNull MaterialButton btnViewAllNewMembers, @NonNull MaterialCardView cardFeaturedCompany,
      @NonNull MaterialCardView cardFeaturedMembers, @NonNull MaterialCardView cardNewCompanies,
      @NonNull MaterialCardView cardNewMembers, @NonNull LinearLayout containerEmptyState,
      @NonNull LinearLayout content, @NonNull ConstraintLayout contentFeaturedCompanies,
      @NonNull ConstraintLayout contentFeaturedMembers,
      @NonNull ConstraintLayout contentNewestCompanies,
      @NonNull ConstraintLayout contentNewestMembers, @NonNull LinearLayout emptyState,
      @NonNull AppCompatImageView imgEmptyState,
      @NonNull RecyclerView recyclerViewFeaturedCompany,
      @NonNull RecyclerView recyclerViewFeaturedMembers,
      @NonNull RecyclerView recyclerViewNewCompanies,
      @NonNull RecyclerView recyclerViewNewMembers,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView textEmptyStateMsg,
      @NonNull AppCompatTextView textEmptyStateTitle,
      @NonNull AppCompatTextView txtTitleFeaturedCompany,
      @NonNull AppCompatTextView txtTitleFeaturedMember,
      @NonNull AppCompatTextView txtTitleNewCompany,
      @NonNull AppCompatTextView txtTitleNewMember) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnViewAllFeaturedCompany = btnViewAllFeaturedCompany;
    this.btnViewAllFeaturedMembers = btnViewAllFeaturedMembers;
    this.btnViewAllNewCompanies = btnViewAllNewCompanies;
    this.btnViewAllNewMembers = btnViewAllNewMembers;
    this.cardFeaturedCompany = cardFeaturedCompany;
    this.cardFeaturedMembers = cardFeaturedMembers;
    this.cardNewCompanies = cardNewCompanies;
    this.cardNewMembers = cardNewMembers;
    this.containerEmptyState = containerEmptyState;
    this.content = content;
    this.contentFeaturedCompanies = contentFeaturedCompanies;
    this.contentFeaturedMembers = contentFeaturedMembers;
    this.contentNewestCompanies = contentNewestCompanies;
    this.contentNewestMembers = contentNewestMembers;
    this.emptyState = emptyState;
    this.imgEmptyState = imgEmptyState;
    this.recyclerViewFeaturedCompany = recyclerViewFeaturedCompany;
    this.recyclerViewFeaturedMembers = recyclerViewFeaturedMembers;
    this.recyclerViewNewCompanies = recyclerViewNewCompanies;
    this.recyclerViewNewMembers = recyclerViewNewMembers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textEmptyStateMsg = textEmptyStateMsg;
    this.textEmptyStateTitle = textEmptyStateTitle;
    this.txtTitleFeaturedCompany = txtTitleFeaturedCompany;
    this.txtTitleFeaturedMember = txtTitleFeaturedMember;
    this.txtTitleNewCompany = txtTitleNewCompany;
    this.txtTitleNewMember = txtTitleNewMember;
  }

  /**
   * Returns the same view bind received, not a copy or a lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so layout_ attributes
   * on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentHomeMembershipDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMembershipDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without attaching. This makes inflate return the layout root. With true it would return the
    // parent, and bind would then be searching the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home_membership_directory, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException. The view is attached before bind runs, so if bind then throws, the
    // half-set-up view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout. If it has the wrong class, the cast in
   * the constructor call throws ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static FragmentHomeMembershipDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the view that is missing.
    int id;
    // A labeled block: any failed lookup breaks out of it, which skips the return and falls
    // through to the throw below it. The label and the String variable of the same name do not
    // clash, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in field order. If several views are missing, only the first one, starting
      // with btn_search, is reported.
      id = R.id.btn_search;
      // findChildViewById searches only below the root, child by child in order, and returns the
      // first match. If an id appears twice, the view under the earlier child wins. If the root is
      // not a ViewGroup, the lookup returns null and bind fails here.
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_view_all_featured_company;
      MaterialButton btnViewAllFeaturedCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllFeaturedCompany == null) {
        break missingId;
      }

      id = R.id.btn_view_all_featured_members;
      MaterialButton btnViewAllFeaturedMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllFeaturedMembers == null) {
        break missingId;
      }

      id = R.id.btn_view_all_new_companies;
      MaterialButton btnViewAllNewCompanies = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllNewCompanies == null) {
        break missingId;
      }

      id = R.id.btn_view_all_new_members;
      MaterialButton btnViewAllNewMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllNewMembers == null) {
        break missingId;
      }

      id = R.id.card_featured_company;
      MaterialCardView cardFeaturedCompany = ViewBindings.findChildViewById(rootView, id);
      if (cardFeaturedCompany == null) {
        break missingId;
      }

      id = R.id.card_featured_members;
      MaterialCardView cardFeaturedMembers = ViewBindings.findChildViewById(rootView, id);
      if (cardFeaturedMembers == null) {
        break missingId;
      }

      id = R.id.card_new_companies;
      MaterialCardView cardNewCompanies = ViewBindings.findChildViewById(rootView, id);
      if (cardNewCompanies == null) {
        break missingId;
      }

      id = R.id.card_new_members;
      MaterialCardView cardNewMembers = ViewBindings.findChildViewById(rootView, id);
      if (cardNewMembers == null) {
        break missingId;
      }

      id = R.id.container_empty_state;
      LinearLayout containerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_featured_companies;
      ConstraintLayout contentFeaturedCompanies = ViewBindings.findChildViewById(rootView, id);
      if (contentFeaturedCompanies == null) {
        break missingId;
      }

      id = R.id.content_featured_members;
      ConstraintLayout contentFeaturedMembers = ViewBindings.findChildViewById(rootView, id);
      if (contentFeaturedMembers == null) {
        break missingId;
      }

      id = R.id.content_newest_companies;
      ConstraintLayout contentNewestCompanies = ViewBindings.findChildViewById(rootView, id);
      if (contentNewestCompanies == null) {
        break missingId;
      }

      id = R.id.content_newest_members;
      ConstraintLayout contentNewestMembers = ViewBindings.findChildViewById(rootView, id);
      if (contentNewestMembers == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, and must keep that exact
      // spelling to match the layout.
      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.img_empty_state;
      AppCompatImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.recycler_view_featured_company;
      RecyclerView recyclerViewFeaturedCompany = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeaturedCompany == null) {
        break missingId;
      }

      id = R.id.recycler_view_featured_members;
      RecyclerView recyclerViewFeaturedMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeaturedMembers == null) {
        break missingId;
      }

      id = R.id.recycler_view_new_companies;
      RecyclerView recyclerViewNewCompanies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewCompanies == null) {
        break missingId;
      }

      id = R.id.recycler_view_new_members;
      RecyclerView recyclerViewNewMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewMembers == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The lookup result is assigned to a typed local, which inserts a cast. If the view with
      // this id is a different class, bind throws ClassCastException here instead of reaching the
      // throw at the end.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_empty_state_msg;
      AppCompatTextView textEmptyStateMsg = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyStateMsg == null) {
        break missingId;
      }

      id = R.id.text_empty_state_title;
      AppCompatTextView textEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_featured_company;
      AppCompatTextView txtTitleFeaturedCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFeaturedCompany == null) {
        break missingId;
      }

      id = R.id.txt_title_featured_member;
      AppCompatTextView txtTitleFeaturedMember = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFeaturedMember == null) {
        break missingId;
      }

      id = R.id.txt_title_new_company;
      AppCompatTextView txtTitleNewCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNewCompany == null) {
        break missingId;
      }

      id = R.id.txt_title_new_member;
      AppCompatTextView txtTitleNewMember = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNewMember == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null.
      return new FragmentHomeMembershipDirectoryBinding((FrameLayout) rootView, btnSearch,
          btnViewAllFeaturedCompany, btnViewAllFeaturedMembers, btnViewAllNewCompanies,
          btnViewAllNewMembers, cardFeaturedCompany, cardFeaturedMembers, cardNewCompanies,
          cardNewMembers, containerEmptyState, content, contentFeaturedCompanies,
          contentFeaturedMembers, contentNewestCompanies, contentNewestMembers, emptyState,
          imgEmptyState, recyclerViewFeaturedCompany, recyclerViewFeaturedMembers,
          recyclerViewNewCompanies, recyclerViewNewMembers, swipeRefreshLayout, textEmptyStateMsg,
          textEmptyStateTitle, txtTitleFeaturedCompany, txtTitleFeaturedMember, txtTitleNewCompany,
          txtTitleNewMember);
    }
    // getResourceName returns the package:type/entry form. For example, a missing btn_search gives
    // a message ending in id/btn_search. The id always holds the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to catch this
    // failure must catch that exact type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
