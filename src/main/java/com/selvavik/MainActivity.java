/*
 * Shows one remote animated image: onCreate inflates the layout, finds a Fresco drawee view,
 * builds an image request and a controller for the same address, and attaches the controller so
 * the view loads and plays the image.
 */
package com.selvavik;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, which only searches the view hierarchy installed here;
        // called earlier, the lookup would find no view.
        setContentView(R.layout.activity_main);

        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) findViewById(R.id.id_simple_drawee_view2);
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse("http://s1.dwstatic.com/group1/M00/D9/98/d66f3c549d31b0f25174f7a8e77f0250.gif")).build();

        // Auto-play makes an animated result such as this GIF start playing as soon as it loads
        // instead of staying on its first frame.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setUri(Uri.parse("http://s1.dwstatic.com/group1/M00/D9/98/d66f3c549d31b0f25174f7a8e77f0250.gif")).setAutoPlayAnimations(true).build();
        simpleDraweeView.setController(draweeController);
    }

}
