/*
 * Inflates every layout named by the app's and the framework's data binding mappers and checks
 * each binding fully bound. Both mapper tables are merged into one map sorted by layout tag. Each
 * layout is inflated through DataBindingUtil in one themed FragmentActivity. Every held view,
 * include or stub field on the binding must be non-null after inflation. Failures are gathered
 * rather than thrown, so a single assertion at the end reports every broken layout together with
 * the total count.
 */
package com.lantarix.app.news;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every layout the two data binding mappers name inflates through DataBindingUtil into the binding
 * its mapper row creates, and every view, include and stub the binding holds is found in it. The
 * layouts are inflated in a bare FragmentActivity under the app theme and the app's Application; no screen of the app is
 * started.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMapperLayoutInflatesWithItsViewsBound() throws Exception {
        // A TreeMap sorts the rows by tag so failures are listed in a stable order; putAll lets a
        // framework row replace an app row with the same tag.
        Map<String, Integer> layouts = new TreeMap<>(DataBinderMapperImpl.InnerLayoutIdLookup.sKeys);
        layouts.putAll(com.midenia.framework.DataBinderMapperImpl.LayoutIds.tagToLayoutId);
        // The keyboard panel views need an Activity, the fragment containers a FragmentActivity.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);

        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Integer> row : layouts.entrySet()) {
            String layout = row.getKey();
            try {
                // Inflating with a null parent and attachToParent false builds the binding on its
                // own, without needing a container.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, row.getValue(), null, false);
                if (binding == null) {
                    failures.add(layout + ": no binding");
                    continue;
                }
                for (String field : unboundFields(binding)) {
                    failures.add(layout + ": " + binding.getClass().getSimpleName() + "." + field + " not bound");
                }
            } catch (RuntimeException | Error e) {
                // Walks to the innermost cause so the report shows the root error next to the
                // top-level message.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(layout + ": " + e.getMessage() + " <- " + cause);
            }
        }
        assertTrue(layouts.size() + " layouts, failing:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The binding's view, include and stub fields (its own and its base's) that are null. */
    private static List<String> unboundFields(ViewDataBinding binding) throws IllegalAccessException {
        List<String> unbound = new ArrayList<>();
        // Walks from the generated class up to, but not including, ViewDataBinding, so fields
        // declared on both the implementation and its base are checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                // Only views, nested bindings for includes and ViewStubProxy for stubs count as
                // held; other fields such as bound variables may rightly be null.
                boolean held = View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)
                        || type == ViewStubProxy.class;
                if (!held || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Generated fields need not be public, so access is opened before reading.
                field.setAccessible(true);
                if (field.get(binding) == null) {
                    unbound.add(field.getName());
                }
            }
        }
        return unbound;
    }
}
