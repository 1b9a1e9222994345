package com.BraviNia;

import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A trial that began before yesterday: main2 marks it over and opens examcar4 instead of the menu. */
@RunWith(RobolectricTestRunner.class)
public class TrialOverTest {
    @Test
    public void expiredTrialOpensActivation() throws Exception {
        File.WriteString(RuntimeEnvironment.getApplication().getFilesDir().toString(), "/SysDT1", "20200101");
        Host.start();
        assertTrue(Host.current instanceof examcar4);
        assertTrue(File.Exists(main._azizdir, "/android/data/com.facebook.katana/facebook.msg"));
    }
}
