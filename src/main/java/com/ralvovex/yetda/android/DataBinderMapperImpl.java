/*
 * Turns inflated layout views into their generated binding objects for this module's thirteen
 * layouts. A static table translates each R.layout id into a local code from 1 to 13.
 * getDataBinder switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. Layout ids missing from the table give
 * null, and collectDependencies supplies the other mappers that sit alongside this one. The tag
 * lookup and the BR-id lookup return fixed answers.
 */
package com.ralvovex.yetda.android;

import app.binding.ActivityMainBinding;
import app.binding.AnimationBinding;
import app.binding.ChoiceCardBinding;
import app.binding.FragmentBirthdayBinding;
import app.binding.FragmentDetailBinding;
import app.binding.FragmentGenderBinding;
import app.binding.FragmentQuestionBinding;
import app.binding.HomeFragmentBinding;
import app.binding.ItemDetailBinding;
import app.binding.MemberListBinding;
import app.binding.NameInputBinding;
import app.binding.PriceFilterBinding;
import app.binding.ResultBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not one of these layouts". Adding a layout needs three matching
   * edits: a new code here, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTBIRTHDAY = 2;

  private static final int LAYOUT_FRAGMENTDETAIL = 3;

  private static final int LAYOUT_FRAGMENTGENDER = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTMEMBER = 6;

  private static final int LAYOUT_FRAGMENTNAME = 7;

  private static final int LAYOUT_FRAGMENTPRICE = 8;

  private static final int LAYOUT_FRAGMENTQUESTION = 9;

  private static final int LAYOUT_FRAGMENTQUESTION2 = 10;

  private static final int LAYOUT_FRAGMENTRESULT = 11;

  private static final int LAYOUT_FRAGMENTSPLASH = 12;

  private static final int LAYOUT_ITEMDETAILLIST = 13;

  /**
   * Keyed by R.layout resource id, valued by the local codes above. The initial capacity of 13
   * matches the thirteen puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Filled once at class load, so the table is complete before any getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday, LAYOUT_FRAGMENTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_name, LAYOUT_FRAGMENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price, LAYOUT_FRAGMENTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question2, LAYOUT_FRAGMENTQUESTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_list, LAYOUT_ITEMDETAILLIST);
  }

  /**
   * Builds a new two-element list on each call: the base-adapters mapper and one library's mapper,
   * registered alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table, such as one from another module, yields 0, so the
    // method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout id, a null tag throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout; any other tag, including another
      // layout's tag, throws IllegalArgumentException naming the received value. Binding class
      // names do not always follow layout names: fragment_home builds HomeFragmentBinding and
      // fragment_member builds MemberListBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAY: {
          if ("layout/fragment_birthday_0".equals(tag)) {
            return new FragmentBirthdayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENDER: {
          if ("layout/fragment_gender_0".equals(tag)) {
            return new FragmentGenderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBER: {
          if ("layout/fragment_member_0".equals(tag)) {
            return new MemberListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAME: {
          if ("layout/fragment_name_0".equals(tag)) {
            return new NameInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICE: {
          if ("layout/fragment_price_0".equals(tag)) {
            return new PriceFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        // fragment_question2 pairs with ChoiceCardBinding rather than a question-named binding, so
        // renaming either side must keep this pairing.
        case  LAYOUT_FRAGMENTQUESTION2: {
          if ("layout/fragment_question2_0".equals(tag)) {
            return new ChoiceCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new ResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        // fragment_splash pairs with AnimationBinding, another case where the binding name differs
        // from the layout name.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new AnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILLIST: {
          if ("layout/item_detail_list_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table; a known id either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for a null or empty array first guarantees that views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the only effect is the throw when the first view has no tag; once a tag
    // is present, execution continues to the final return null.
    if(localizedLayoutId > 0) {
      // No merged layouts exist, so only the tag is validated
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tags are only read by DataBindingUtil.bind, which this app does not call, so no tag maps to a
   * layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * BR ids: 0 is every property, 1 is the viewModel variable that each binding's setViewModel marks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 0 gives "_all", 1 gives "viewModel", and 2 or any other id gives null.
    return localId == 0 ? "_all" : localId == 1 ? "viewModel" : null;
  }
}
