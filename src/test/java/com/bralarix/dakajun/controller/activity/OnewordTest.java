/*
 * Checks the daily quote screen against a local QuoteServer: setUp starts it and points the app at
 * it with the dakajun.quote.url system property, and tearDown removes the property and stops it.
 * The test opens the quote from the homepage, waits for the fetched sentence, then checks
 * sentence, cover and date.
 */
package com.bralarix.dakajun.controller.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.dakajun.R;
import com.bralarix.dakajun.TestApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import hitokoto.QuoteServer;

/** The daily quote, fetched from the quote server's stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class OnewordTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        TestApp.forget();
        // Port 0 takes any free port, which getAddress reports back.
        server = QuoteServer.start(0);
        // The query asks for categories d, i and h, the same letters the filter below accepts.
        System.setProperty("dakajun.quote.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/?c=d&c=i&c=h");
    }

    @After
    public void tearDown() {
        System.clearProperty("dakajun.quote.url");
        server.stop(0);
    }

    @Test
    public void quoteShowsASentenceOfTheAskedCategoriesOverACoverWithTodaysDate() throws Exception {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        home.findViewById(R.id.iv_oneword).performClick();
        OnewordActivity quote = TestApp.startNext(OnewordActivity.class);
        TextView content = quote.findViewById(R.id.tv_content);
        // The text arrives asynchronously, so the loop sleeps in real time and idles the main
        // looper to deliver it, giving up after ten seconds.
        for (long end = System.currentTimeMillis() + 10_000; content.length() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            TestApp.idle();
        }

        List<String> asked;
        try (InputStream data = QuoteServer.class.getResourceAsStream("sentences.txt")) {
            // Each line of sentences.txt is a category and a sentence split by a tab; a row is
            // kept when its category appears in the string dih.
            asked = new String(data.readAllBytes(), StandardCharsets.UTF_8).lines()
                    .map(line -> line.split("\t"))
                    .filter(row -> "dih".contains(row[0]))
                    .map(row -> row[1]).collect(Collectors.toList());
        }
        assertTrue(content.getText() + " is not a sentence of c=d, i or h", asked.contains(content.getText().toString()));
        int cover = shadowOf(((ImageView) quote.findViewById(R.id.iv_jz_cover)).getDrawable()).getCreatedFromResId();
        assertTrue(Arrays.asList(R.mipmap.ic_bg_jz_1, R.mipmap.ic_bg_jz_2, R.mipmap.ic_bg_jz_3).contains(cover));
        String date = ((TextView) quote.findViewById(R.id.tv_time)).getText().toString();
        // Only the prefix is compared, so text after the month and day is allowed.
        assertTrue(date, date.startsWith(new SimpleDateFormat("MM月dd日").format(new Date())));
    }
}
