/*
 * Walks every layout in R.layout. For each one the generated mapper knows by its tag, it inflates
 * the binding and checks the binding's class name, and that every public instance view field was
 * set. The final count pins how many layouts are data-bound, so adding or removing one means
 * changing the expected number.
 */
package cn.valnevel.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        int checked = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            String tag = "layout/" + field.getName() + "_0";
            // getLayoutId returns 0 for tags the mapper does not know, so layouts without binding
            // are skipped.
            if (mapper.getLayoutId(tag) == 0) {
                continue;
            }
            assertEquals(tag, layoutId, mapper.getLayoutId(tag));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(tag, binding);
            assertEquals(tag, "cn.valnevel.saas.databinding." + camel(field.getName()) + "BindingImpl",
                    binding.getClass().getName());
            // The public view fields are declared on the binding class that the Impl extends, so
            // that class's fields are the ones read.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(tag + " " + view.getName(), view.get(binding));
                }
            }
            binding.executePendingBindings();
            checked++;
        }
        assertEquals(101, checked);
    }

    /**
     * Turns a snake_case layout name into the class-name part: activity_main gives ActivityMain.
     * An empty part, as from two underscores in a row, would make charAt throw.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
