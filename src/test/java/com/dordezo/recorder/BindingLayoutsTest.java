/*
 * Reads the private layout table of the generated DataBinderMapperImpl by reflection and checks
 * three things for each layout id in it. The mapper must resolve the "layout/<name>_0" tag back to
 * the same id. DataBindingUtil must inflate the layout into the binding class derived from its
 * name. Every public View or nested binding field of that class must be non-null. Layouts inflate
 * under the app's own theme so theme attributes resolve.
 */
package com.dordezo.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout the app's data-binding mapper knows inflates through DataBindingUtil into its
 * binding, with every view (and include) the binding offers found.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  @Test
  public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
    Field field = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
    field.setAccessible(true);
    // The field is static, so get receives null instead of an instance.
    SparseIntArray layouts = (SparseIntArray) field.get(null);
    ContextThemeWrapper context =
        new ContextThemeWrapper(Screens.app(), Screens.app().getApplicationInfo().theme);
    LayoutInflater inflater = LayoutInflater.from(context);
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    // Without this check, an empty table would let the loop pass with nothing tested.
    assertTrue(layouts.size() > 0);
    for (int i = 0; i < layouts.size(); i++) {
      int id = layouts.keyAt(i);
      // The layout's resource entry name drives both the tag lookup and the binding class name.
      String name = context.getResources().getResourceEntryName(id);
      assertEquals(name, id, mapper.getLayoutId("layout/" + name + "_0"));
      StringBuilder type = new StringBuilder("com.dordezo.recorder.databinding.");
      // Turns snake case into the class name: "dialog_rename" becomes
      // com.dordezo.recorder.databinding.DialogRenameBinding.
      for (String part : name.split("_")) {
        type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      ViewDataBinding binding =
          DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
      Class<?> expected = Class.forName(type.append("Binding").toString());
      assertTrue(name + " gave " + binding, expected.isInstance(binding));
      // getFields returns public fields only, and only those whose type is a View or a binding are
      // asserted.
      for (Field view : expected.getFields()) {
        if (View.class.isAssignableFrom(view.getType())
            || ViewDataBinding.class.isAssignableFrom(view.getType())) {
          assertNotNull(name + "." + view.getName(), view.get(binding));
        }
      }
    }
  }
}
