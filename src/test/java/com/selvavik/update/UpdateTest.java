package com.selvavik.update;

import static com.selvavik.Ui.string;
import static com.selvavik.Ui.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;

import com.selvavik.R;
import com.selvavik.Ui;
import com.selvavik.activity.home.HomeActivity;
import com.selvavik.config.ApiConfig;
import com.selvavik.config.AppConstants;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    HomeActivity home;
    AlertDialog offer;

    @Before
    public void homeOffersTheNewerVersion() {
        home = Robolectric.setupActivity(HomeActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.version_update), shadowOf(offer).getTitle().toString());
    }

    void confirm() {
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.pass(10);
    }

    @Test
    public void withoutStorageThePromptShows() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        confirm();
        assertEquals(string(R.string.sd_mis), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void storageLostBeforeTheDownloadStartsShowsThePrompt() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Thread download = new Thread(new DownloadTask(new UpdateManager(home)));
        download.start();
        download.join();
        waitFor(() -> string(R.string.sd_mis).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    @Test
    public void downloadSavesTheServedFileAndInstallsNoForeignPackage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        confirm();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.version_up_ing), shadowOf(progress).getTitle().toString());
        ProgressBar bar = progress.findViewById(R.id.pb_update_progress);
        waitFor(() -> bar.getVisibility() == View.INVISIBLE);

        byte[] served = Files.readAllBytes(new File(System.getProperty("selvavik.stubData"), "selvavik-1.2.apk").toPath());
        byte[] saved = Files.readAllBytes(new File(ApiConfig.updateApkDir + AppConstants.appDirName).toPath());
        assertArrayEquals(served, saved);
        assertNull(Ui.nextStarted());
    }
}
