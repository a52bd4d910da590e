/*
 * Binds the sticky header TextView of DiseaseLetterAdapter.HeaderViewHolder from a source view
 * through the ButterKnife finder, and reset clears that binding.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

public class DiseaseLetterAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiseaseLetterAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sticky_header);
    // A missing header view throws here instead of leaving text null, so HeaderViewHolder.init can
    // call setText without a null check.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131296544"
          + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    
  }

  public static void reset(DiseaseLetterAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
