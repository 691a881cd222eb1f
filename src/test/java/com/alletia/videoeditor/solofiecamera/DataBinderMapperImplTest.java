/*
 * Checks how DataBinderMapperImpl treats a root view for a layout id, according to the view's tag.
 * It then checks that a real inflate of time_dialog yields a TimeDialogBinding whose button fields
 * are the views with the expected ids. Every mapper call passes a null DataBindingComponent.
 */
package com.alletia.videoeditor.solofiecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;

import app.databinding.TimeDialogBaseBinding;
import app.databinding.TimeDialogBinding;

public class DataBinderMapperImplTest extends AppTest {

    @Test
    public void bindsOnlyCorrectlyTaggedRootsOfItsLayouts() {
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        FrameLayout tagged = new FrameLayout(context);
        tagged.setTag("layout/activity_splash_0");
        // A matching tag on activity_splash yields null rather than an exception.
        assertNull(mapper.getDataBinder(null, tagged, R.layout.activity_splash));

        RuntimeException untagged = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new FrameLayout(context), R.layout.time_dialog));
        // The exact class is compared, so a subclass such as IllegalArgumentException would fail
        // here. A view with no tag must give a plain RuntimeException.
        assertEquals(RuntimeException.class, untagged.getClass());

        FrameLayout wrong = new FrameLayout(context);
        wrong.setTag("layout/lost_dialog_0");
        // A tag belonging to another layout is rejected, and the message must name the layout that
        // was asked for.
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, wrong, R.layout.time_dialog));
        assertTrue(wrongTag.getMessage().contains("time_dialog"));

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.time_dialog, null, false);
        assertTrue(binding instanceof TimeDialogBinding);
        // Cast to the base type to reach the public button fields.
        TimeDialogBaseBinding dialog = (TimeDialogBaseBinding) binding;
        assertEquals(R.id.tv_time_5, dialog.fiveSecondButton.getId());
        assertEquals(R.id.tv_time_10, dialog.tenSecondButton.getId());
        assertEquals(R.id.tv_time_15, dialog.fifteenSecondButton.getId());
        assertEquals(R.id.time_dialog_close, dialog.closeButton.getId());
    }
}
