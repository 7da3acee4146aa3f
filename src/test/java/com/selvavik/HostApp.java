package com.selvavik;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import apiserver.ApiServer;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Semaphore;

/**
 * The host's part, as Robolectric runs the app: the API stub server on a loopback port (one for
 * the whole run, its data copied to a temporary folder, each request answered on a thread of its
 * own), and Fresco with the pipeline that runs without native code, set again only after an
 * activity has initialised Fresco its own way.
 */
public class HostApp extends MainApp {

    /** While a test holds it, the stub server takes requests but answers none. */
    public static final Semaphore SERVER_HOLD = new Semaphore(1);

    private ImagePipelineFactory hostPipeline;

    @Override
    public void onCreate() {
        startStubServer();
        SoLoader.setInTestMode();
        super.onCreate();
        initFresco();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                if (Fresco.getImagePipelineFactory() != hostPipeline) {
                    initFresco();
                }
            }

            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    private void initFresco() {
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build());
        hostPipeline = Fresco.getImagePipelineFactory();
    }

    private static void answer(Runnable exchange) {
        Thread thread = new Thread(() -> {
            SERVER_HOLD.acquireUninterruptibly();
            SERVER_HOLD.release();
            exchange.run();
        }, "api-stub");
        thread.setDaemon(true);
        thread.start();
    }

    private static synchronized void startStubServer() {
        if (System.getProperty("selvavik.siteBaseUrl") != null) {
            return;
        }
        try {
            Path data = Files.createTempDirectory("stub-data");
            File[] files = new File(System.getProperty("stub.data", "stubs/server/data")).listFiles();
            for (File file : files) {
                Files.copy(file.toPath(), data.resolve(file.getName()), StandardCopyOption.REPLACE_EXISTING);
            }
            System.setProperty("selvavik.stubData", data.toString());
            System.setProperty("selvavik.siteBaseUrl", new ApiServer(0, data.toFile(), HostApp::answer).baseUrl());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
