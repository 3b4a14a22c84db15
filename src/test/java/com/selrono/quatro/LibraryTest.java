/*
 * Robolectric tests cover the helper classes: zip extraction with and without a password and with
 * progress messages, recursive directory deletion, MD5 and sign strings, OS codes, preference and
 * config storage, the rounded view group's clipping and the Glide-backed image engine. Native
 * graphics mode is on so drawing into a Bitmap yields real pixels for the corner checks. A
 * TemporaryFolder rule gives each test fresh directories, and the zip helper builds the archives
 * that the unzip test reads.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.selrono.quatro.http.request.OsEnum;
import com.selrono.quatro.matisse.MyGlideEngine;
import com.selrono.quatro.utils.CompressStatus;
import com.selrono.quatro.utils.CompressUtil;
import com.selrono.quatro.utils.DeleteDir;
import com.selrono.quatro.utils.PropertiesUtil;
import com.selrono.quatro.utils.Q_ConfigUtil;
import com.selrono.quatro.utils.Q_Constant;
import com.selrono.quatro.utils.Q_GsonUtil;
import com.selrono.quatro.utils.Q_MD5;
import com.selrono.quatro.view.Q_RoundViewGroup;
import com.selrono.quatro.entity.LoadDataResponse;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds an archive holding docs/a.txt with the content hello, using deflate and, when a
     * password is given, zip4j standard encryption. The source and the archive sit in separate
     * temp folders, so a file found after extracting beside the archive can only have come from
     * the archive.
     */
    private File zip(String name, String password) throws Exception {
        File dir = tmp.newFolder();
        File inner = new File(dir, "docs/a.txt");
        inner.getParentFile().mkdirs();
        Files.write(inner.toPath(), "hello".getBytes());
        ZipParameters params = new ZipParameters();
        params.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
        if (password != null) {
            params.setEncryptFiles(true);
            params.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
            params.setPassword(password);
        }
        File zip = new File(tmp.newFolder(), name);
        // addFolder stores the docs folder itself, so every entry carries the docs/ prefix.
        new ZipFile(zip).addFolder(inner.getParentFile(), params);
        return zip;
    }

    @Test
    public void unzipInAllFormsIncludingPasswordAndProgressMessages() throws Exception {
        File plain = zip("plain.zip", null);
        String out = tmp.newFolder().getPath();
        // The three-argument form extracts into out; a null password is used for the unencrypted
        // archive.
        File[] files = CompressUtil.unzip(plain.getPath(), out, null);
        assertEquals(1, files.length);
        assertEquals("hello", new String(Files.readAllBytes(files[0].toPath())));

        File locked = zip("locked.zip", "pw");
        files = CompressUtil.unzip(locked, tmp.newFolder().getPath(), "pw");
        assertEquals("hello", new String(Files.readAllBytes(files[0].toPath())));
        // A wrong password must surface as a ZipException rather than yielding files.
        try {
            CompressUtil.unzip(locked, tmp.newFolder().getPath(), "wrong");
            fail("a wrong password must not extract");
        } catch (ZipException expected) {
        }

        // The two-argument form extracts into the folder that holds the archive.
        files = CompressUtil.unzip(plain.getPath(), null);
        assertEquals(new File(plain.getParentFile(), "docs/a.txt"), files[0]);
        assertTrue(files[0].isFile());

        List<Integer> messages = new ArrayList<>();
        String[] path = new String[2];
        // Collects each message's what code and keeps the last non-null filePath and error text;
        // getString with a default keeps the earlier value when a message lacks that key.
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            messages.add(msg.what);
            path[0] = msg.getData().getString("filePath", path[0]);
            path[1] = msg.getData().getString(CompressStatus.ERROR_COM, path[1]);
            return true;
        });
        String dest = tmp.newFolder().getPath();
        // The handler form must report START first, HANDLING during extraction and COMPLETED at
        // the end, with filePath naming the extracted file under dest.
        CompressUtil.unzip(locked, dest, "pw", handler);
        TestSupport.idleUntil(() -> messages.contains(CompressStatus.COMPLETED));
        assertEquals(CompressStatus.START, (int) messages.get(0));
        assertTrue(messages.contains(CompressStatus.HANDLING));
        assertEquals(dest + "/docs/a.txt", path[0]);

        messages.clear();
        try {
            // On a wrong password the handler must get ERROR carrying the same text as the thrown
            // exception, and never COMPLETED.
            CompressUtil.unzip(locked, tmp.newFolder().getPath(), "wrong", handler);
            fail("a wrong password must not extract");
        } catch (ZipException expected) {
            TestSupport.idleUntil(() -> messages.contains(CompressStatus.ERROR));
            assertFalse(messages.contains(CompressStatus.COMPLETED));
            assertEquals(expected.getMessage(), path[1]);
        }

        // A file holding plain text is not an archive and must be refused with a ZipException.
        File broken = tmp.newFile("broken.zip");
        Files.write(broken.toPath(), "not a zip".getBytes());
        try {
            CompressUtil.unzip(broken, out, null);
            fail("a broken zip must be refused");
        } catch (ZipException expected) {
        }
    }

    @Test
    public void deleteDirectoryRemovesANestedTree() throws Exception {
        File root = tmp.newFolder("root");
        assertTrue(new File(root, "a/b").mkdirs());
        Files.write(new File(root, "a/b/c.txt").toPath(), new byte[]{1});
        Files.write(new File(root, "d.txt").toPath(), new byte[]{1});
        // deleteDirectory must remove the files and subfolders along with the root and return
        // true; on the now missing path it returns false.
        assertTrue(new DeleteDir().deleteDirectory(root.getPath()));
        assertFalse(root.exists());
        assertFalse(new DeleteDir().deleteDirectory(root.getPath()));
    }

    @Test
    public void md5SignAndOsCodes() {
        // The expected value is the lowercase hex MD5 digest of the bytes of abc.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Q_MD5.getMessageDigest("abc".getBytes()));
        // The sign joins its four arguments with fixed keys and separators: 1, 2, 3 and 4 give
        // ccode=1*phone=2&randStr=3%time=4.
        assertEquals("ccode=1*phone=2&randStr=3%time=4", Q_MD5.getSign("1", "2", 3, 4));
        // Byte 1 maps to ANDROID and 2 to IOS. Byte 9 has no type, so getType returns null and
        // valid returns false, while 0 counts as valid.
        assertEquals(OsEnum.ANDROID, OsEnum.getType((byte) 1));
        assertEquals(OsEnum.IOS, OsEnum.getType((byte) 2));
        assertNull(OsEnum.getType((byte) 9));
        assertTrue(OsEnum.valid((byte) 0));
        assertFalse(OsEnum.valid((byte) 9));
    }

    @Test
    public void storesReadBackThroughBothKeyKindsAndTheConfig() {
        PropertiesUtil props = PropertiesUtil.getInstance();
        // A key may be given as an SpKey constant or as its name string; both forms reach the same
        // entry.
        props.setBoolean(PropertiesUtil.SpKey.isFirst, true);
        assertTrue(props.getBoolean("isFirst", false));
        props.setString("proxyServerUrl", "u");
        assertEquals("u", props.getString(PropertiesUtil.SpKey.proxyServerUrl, ""));
        // After remove, the long lookup falls back to the default 7, so remove clears the entry
        // that was last written as a long.
        props.setLong(PropertiesUtil.SpKey.isFirst, 5);
        props.remove(PropertiesUtil.SpKey.isFirst);
        assertEquals(7, props.getLong("isFirst", 7));

        LoadDataResponse config = Q_GsonUtil.GsonToBean("{\"uniqueId\":42,\"backState\":1}", LoadDataResponse.class);
        // saveLoadDataBean persists the config as JSON under LOAD_DATA_BEAN, and config() returns
        // the same uniqueId 42.
        Q_ConfigUtil.saveLoadDataBean(config);
        assertEquals(42, Q_ConfigUtil.config().getUniqueId());
        assertEquals(42, Q_GsonUtil.GsonToBean(props.getString("LOAD_DATA_BEAN", ""), LoadDataResponse.class).getUniqueId());
        assertEquals("1.0.0", Q_Constant.getAppVersion(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void roundViewGroupClipsItsChildrenToRoundedCorners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Q_RoundViewGroup group = new Q_RoundViewGroup(activity);
        View child = new View(activity);
        child.setBackgroundColor(Color.RED);
        group.addView(child, 200, 200);
        // Measures and lays out exactly 200x200 so the red child fills the whole group.
        group.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        group.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        group.draw(new Canvas(bitmap));
        // The centre stays red while the corner pixels at (0,0) and (199,199) are transparent,
        // which shows the rounded clip.
        assertEquals(Color.RED, bitmap.getPixel(100, 100));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(199, 199));
    }

    @Test
    public void glideEngineLoadsAllFourKinds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File png = tmp.newFile("p.png");
        // Writes an 8x8 blue PNG for the engine to load through a file URI.
        Bitmap source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream stream = new FileOutputStream(png)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        Uri uri = Uri.fromFile(png);
        Drawable placeholder = new ColorDrawable(Color.GRAY);
        ImageView[] views = new ImageView[4];
        for (int i = 0; i < 4; i++) views[i] = new ImageView(activity);
        MyGlideEngine engine = new MyGlideEngine();
        // Each of the four load methods targets its own view: thumbnails get size 4 and the
        // placeholder, full images a 6x6 size.
        engine.loadThumbnail(activity, 4, placeholder, views[0], uri);
        engine.loadGifThumbnail(activity, 4, placeholder, views[1], uri);
        engine.loadImage(activity, 6, 6, views[2], uri);
        engine.loadGifImage(activity, 6, 6, views[3], uri);
        for (ImageView view : views) {
            // Loading is asynchronous, so each view is waited on until it holds a drawable other
            // than the placeholder.
            TestSupport.idleUntil(() -> view.getDrawable() != null && view.getDrawable() != placeholder);
            assertNotSame(placeholder, view.getDrawable());
        }
        assertTrue(engine.supportAnimatedGif());
    }
}
