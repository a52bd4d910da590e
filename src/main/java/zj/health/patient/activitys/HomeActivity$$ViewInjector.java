/*
 * Binds HomeActivity's header widgets and tiles. The login button, caption text, three indicator
 * dots and the looping pager go into fields, and nine clickable views get listeners that forward
 * to the activity's handlers. Lookups go through the supplied Finder against source. A missing
 * view stops binding with an IllegalStateException, leaving later fields null and later listeners
 * unset. Whatever layout the target has loaded must therefore contain every one of these ids.
 * reset clears only the six fields; the click listeners stay on their views.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

public class HomeActivity$$ViewInjector {
  /**
   * Checks run top to bottom, so the id named in an exception is the first missing one in this
   * order, not necessarily the only one.
   */
  public static void inject(final ButterKnife.Finder finder, final HomeActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.home_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296361' for field 'home' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The login button is both a stored field and a click source: HomeActivity.initLogin swaps its
    // image, and clicks on it go to info.
    target.home = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.info();
        }
      });

    // note is stored even for app types where HomeActivity later hides it, because it is still
    // handed to the pager.
    view = finder.findById(source, R.id.home_header_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296377' for field 'note' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.note = (TextView) view;

    // Dots are bound here in the order 3, 2, 1; the order the pager sees them is set by the
    // addDots calls in HomeActivity.init, not by this sequence.
    view = finder.findById(source, R.id.home_header_dot_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296380' for field 'dot3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot3 = (ImageView) view;

    view = finder.findById(source, R.id.home_header_dot_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296379' for field 'dot2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot2 = (ImageView) view;

    view = finder.findById(source, R.id.home_header_dot_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296378' for field 'dot1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dot1 = (ImageView) view;

    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (AutoLoopViewPager) view;

    // From here on, views are only wired and not stored, so no field keeps them and reset has
    // nothing to clear for them.
    view = finder.findById(source, R.id.home_item_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296383' for method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
    }
    // selftest and more receive the clicked view; the other handlers take no arguments.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.selftest(view);
        }
      });

    view = finder.findById(source, R.id.home_item_8);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296389' for method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.healthPedia();
        }
      });

    view = finder.findById(source, R.id.home_item_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296382' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.report();
        }
      });

    view = finder.findById(source, R.id.home_item_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296386' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.depart();
        }
      });

    view = finder.findById(source, R.id.home_item_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296385' for method 'askonline' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.askonline();
        }
      });

    view = finder.findById(source, R.id.home_item_7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296388' for method 'article' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.article();
        }
      });

    view = finder.findById(source, R.id.home_item_6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296387' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.navigation();
        }
      });

    // home_item_1 goes to register, which in HomeActivity shows a toast instead of opening a
    // screen.
    view = finder.findById(source, R.id.home_item_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296381' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.register();
        }
      });

    // home_more is wired for every app type; the more handler itself skips type 104, not this
    // binding.
    view = finder.findById(source, R.id.home_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296362' for method 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.more(view);
        }
      });
  }

  /**
   * Only the six stored references are nulled; the listeners set above keep their captured target.
   */
  public static void reset(HomeActivity target) {
    target.home = null;
    target.note = null;
    target.dot3 = null;
    target.dot2 = null;
    target.dot1 = null;
    target.pager = null;
  }
}
