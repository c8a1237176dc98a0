/*
 * Checks the ApiUrls builders against an app that Robolectric starts from the manifest, so the
 * values come from the bundled config.json. It covers plain builders that drop optional parameters
 * given a zero, empty or null value, builders whose output follows the loaded config, the
 * user-centre URLs, the column-tag URLs with and without the device unicode id, and the token-name
 * check.
 */
package com.galvovex.datong.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvovex.datong.ReaderApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;

/** The request-URL builders and the token parameter check, with the app started from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class ApiUrlsTest {
    /**
     * BASE is the expected portal API root. HOST is the same root without "api/", which the
     * socialCircle, activity and politics builders use.
     */
    private static final String BASE = "https://portal.reader-service.example/api/";
    private static final String HOST = "https://portal.reader-service.example/";

    /**
     * skipDeviceUnicode is static and outlives a test, so it is set back to false after each one;
     * without this, a test that sets it would change the column-tag URLs that later tests expect.
     */
    @After
    public void resetSwitch() {
        AppConfig.skipDeviceUnicode = false;
    }

    @Test
    public void plainUrlsCarryOptionalPartsOnlyWhenGiven() {
        assertEquals(BASE + "getArticle?aid=7&cid=3&sid=s", ApiUrls.articleUrl(7, 3, "s"));
        // A cid of 0 leaves cid out entirely instead of sending cid=0.
        assertEquals(BASE + "getArticle?aid=7&sid=s", ApiUrls.articleUrl(7, 0, "s"));

        String poster = BASE + "sharePoster?sid=s&aid=a&articleType=t&layoutIndex=l&paperId=p&paperDate=d";
        assertEquals(poster + "&to_uid=9", ApiUrls.sharePosterUrl("s", "9", "a", "t", "l", "p", "d"));
        // An empty to_uid is omitted, while "9" is appended as the last parameter.
        assertEquals(poster, ApiUrls.sharePosterUrl("s", "", "a", "t", "l", "p", "d"));

        String post = HOST + "socialCircle/getPostInfo?sid=s&uid=u&id=i";
        assertEquals(post + "&isPrev=1", ApiUrls.postInfoUrl("s", "i", "1", "u"));
        // isPrev is appended only when it is non-null.
        assertEquals(post, ApiUrls.postInfoUrl("s", "i", null, "u"));

        // With the ninth argument 0, to_uid carries t and isMyFollow carries 6, categoryID comes
        // before isMyFollow, and the eighth argument appears nowhere.
        assertEquals(HOST + "socialCircle/getPostList?sid=s&to_uid=t&uid=u&aid=a&rowNumber=1&lastFileID=2&type=3&categoryID=7&isMyFollow=6",
                ApiUrls.postListUrl("s", "u", "t", "a", 1, 2, 3, 4, 0, 6, 7));
        // A non-zero ninth argument, here 5, changes the form: uid comes before to_uid, to_uid and
        // isMyFollow are sent empty, and isMine=1 is appended rather than isMine=5.
        assertEquals(HOST + "socialCircle/getPostList?sid=s&uid=u&to_uid=&isMyFollow=&aid=a&rowNumber=1&lastFileID=2&type=3&isMine=1&categoryID=7",
                ApiUrls.postListUrl("s", "u", "t", "a", 1, 2, 3, 4, 5, 6, 7));

        String active = HOST + "activity/getActiveList?rowNumber=1&mine=2&userID=u";
        String activeTail = "&lastFileID=4&deviceID=d&source=o&sid=s&sign=g";
        // A columnID of 0 is kept and a columnID of -1 is dropped, so zero counts as a real column
        // here.
        assertEquals(active + "&columnID=0" + activeTail, ApiUrls.activeListUrl("s", 1, 2, "u", 0, 4, "d", "o", "g"));
        assertEquals(active + activeTail, ApiUrls.activeListUrl("s", 1, 2, "u", -1, 4, "d", "o", "g"));

        // With a non-empty column id the URL has columnID and no replyType, and the integers 1 and
        // 2 go to lastFileID and rowNumber.
        assertEquals(HOST + "politics/getPoliticalList?sid=s&uid=u&rowNumber=2&lastFileID=1&mine=m&columnID=c&deviceID=d&source=o&sign=g",
                ApiUrls.politicalListByColumnUrl("c", "u", "m", "r", "s", 1, 2, "d", "o", "g"));
        // An empty column id sends replyType=r instead of columnID and uses a different parameter
        // order.
        assertEquals(HOST + "politics/getPoliticalList?sid=s&replyType=r&lastFileID=1&rowNumber=2&uid=u&mine=m&deviceID=d&source=o&sign=g",
                ApiUrls.politicalListByColumnUrl("", "u", "m", "r", "s", 1, 2, "d", "o", "g"));

        assertEquals(BASE + "getUserRelationList?sid=s&type=t&uid=u&userType=1&rowNumber=1&lastFileID=2&pageSize=3",
                ApiUrls.userRelationListUrl("s", "u", "1", "t", 1, 2, 3));
        // An empty userType is omitted.
        assertEquals(BASE + "getUserRelationList?sid=s&type=t&uid=u&rowNumber=1&lastFileID=2&pageSize=3",
                ApiUrls.userRelationListUrl("s", "u", "", "t", 1, 2, 3));
    }

    @Test
    public void configDrivenUrlsFollowTheLoadedConfig() {
        // sortRule=1 is the same in every case, while articleCountSort follows the first argument:
        // 1 gives 0, 2 gives 1 and 3 gives 3.
        String sorted = BASE + "getArticlesDy?sid=s&cid=c&sortRule=1&articleCountSort=";
        String tail = "&recLastID=5&lastFileID=6&rowNumber=7&deviceID=d&uid=u&source=o&sign=g";
        assertEquals(sorted + "0" + tail, ApiUrls.articlesSortedUrl(1, 5, "s", "c", 6, 7, "d", "u", "o", "g"));
        assertEquals(sorted + "1" + tail, ApiUrls.articlesSortedUrl(2, 5, "s", "c", 6, 7, "d", "u", "o", "g"));
        assertEquals(sorted + "3" + tail, ApiUrls.articlesSortedUrl(3, 5, "s", "c", 6, 7, "d", "u", "o", "g"));
        // articlesUrl puts its first argument into recLastID and its third into cid; only the
        // prefix is pinned here.
        assertTrue(ApiUrls.articlesUrl(1, "s", 2, 3, 4, 5, "d", "v", 6, "u", true, "o", "g")
                .startsWith(BASE + "getArticlesDy?sid=s&cid=2&sortRule=1&recLastID=1&"));

        // historyType is absent while open_jrnsh_config is false as loaded, and it appears between
        // deviceID and reqType once the flag is true.
        String stat = BASE + "getMyArticlesStat?sid=s&cid=1&lastFileID=2&rowNumber=3&deviceID=d";
        String statTail = "&reqType=r&dataVersion=v&uid=u&source=o&sign=g";
        assertEquals(stat + statTail, ApiUrls.myArticlesStatUrl("s", 1, 2, 3, "d", "h", "r", 4, "u", "o", "g", "v"));
        // Robolectric creates a fresh application for each test and its onCreate reloads
        // config.json, so this change does not carry into other tests, unlike the static AppConfig
        // switch.
        ReaderApplication.getInstace().configBean.FenceSetting.jrnshSetting.open_jrnsh_config = true;
        assertEquals(stat + "&historyType=h" + statTail, ApiUrls.myArticlesStatUrl("s", 1, 2, 3, "d", "h", "r", 4, "u", "o", "g", "v"));
    }

    @Test
    public void userCentreUrlsFollowTheUcBase() {
        // The user-centre base comes from ucUrl in config.json, and the event URLs are appended to
        // it unchanged.
        String uc = ReaderApplication.getInstace().getUcUrl();
        assertEquals("https://uc.reader-service.example/api/", uc);
        assertEquals(uc + "eventPro", ApiUrls.eventProUrl());
        assertEquals(uc + "scoreEventPro", ApiUrls.scoreEventUrl());
        // The socialCircle URLs use the user-centre host with "socialCircle/" where the base has
        // "api/".
        String ucHost = "https://uc.reader-service.example/socialCircle/";
        assertEquals(ucHost + "operateSocialCircleNotice", ApiUrls.socialCircleNoticeUrl());
        assertEquals(ucHost + "creatSocialPost", ApiUrls.creatSocialPostUrl());
        assertEquals(ucHost + "creatSocialCircle", ApiUrls.creatSocialCircleUrl());
    }

    @Test
    public void columnTagUrlsCarryTheDeviceUnicodeIdUnlessSkipped() {
        // The cached unicode id is read first so the expected URLs can embed whatever value this
        // run generated.
        String id = ApiUrls.getCachedDeviceIdUnicode();
        assertEquals(BASE + "getMyColumnTags?uid=u&sid=s&deviceUnicode=" + id + "&cid=3", ApiUrls.myColumnTagsUrl("u", "s", 3));
        assertEquals(BASE + "setMyColumnTag?uid=u&sid=s&tags=t&deviceUnicode=" + id + "&cid=3", ApiUrls.setMyColumnTagUrl("u", "s", 3, "t"));
        assertEquals(BASE + "getAllColumnTag?uid=u&sid=s&deviceUnicode=" + id + "&cid=3", ApiUrls.allColumnTagUrl("u", "s", 3));
        String follow = BASE + "getMyFollowTagArticles?sid=s&cid=1";
        String followTail = "&currentFollowRowNumber=3&deviceUnicode=" + id + "&lastFileID=4&rowNumber=5&deviceID=d&version=v&uid=u&source=o&sign=g";
        assertEquals(follow + "&labelID=2" + followTail, ApiUrls.myFollowTagArticlesUrl("s", 1, 2, 3, 4, 5, "d", "v", "u", "o", "g"));
        // A labelID of 0 is omitted, while deviceUnicode stays.
        assertEquals(follow + followTail, ApiUrls.myFollowTagArticlesUrl("s", 1, 0, 3, 4, 5, "d", "v", "u", "o", "g"));

        // With the switch on, the deviceUnicode key is still sent, but with an empty value.
        AppConfig.skipDeviceUnicode = true;
        assertEquals(BASE + "getMyColumnTags?uid=u&sid=s&deviceUnicode=&cid=3", ApiUrls.myColumnTagsUrl("u", "s", 3));
        assertTrue(ApiUrls.myFollowTagArticlesUrl("s", 1, 0, 3, 4, 5, "d", "v", "u", "o", "g").contains("&deviceUnicode=&"));
    }

    @Test
    public void tokenParamIsACaseSensitiveSubstringTest() {
        // isTokenParam is a case-sensitive "contains token" test: any name with the lowercase word
        // passes, uppercase fails, and empty or null gives false without throwing.
        assertTrue(ApiUrls.isTokenParam("token"));
        assertTrue(ApiUrls.isTokenParam("appToken"));
        assertTrue(ApiUrls.isTokenParam("tokenize"));
        assertFalse(ApiUrls.isTokenParam("TOKEN"));
        assertFalse(ApiUrls.isTokenParam(""));
        assertFalse(ApiUrls.isTokenParam(null));
    }
}
