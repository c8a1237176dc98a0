package com.galvovex.datong.common;

import android.content.SharedPreferences;
import android.text.format.DateFormat;

import com.galvovex.datong.ReaderApplication;
import com.galvovex.datong.memberCenter.beans.Account;
import com.galvovex.datong.util.NonceGenerator;
import com.galvovex.datong.util.StringUtils;
import com.galvovex.datong.util.TenantCodec;
import com.igexin.sdk.PushManager;

import java.security.GeneralSecurityException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import config.AppConfig;
import security.SignUtils;

/**
 * Static builders for the reader-service request URLs and for the shared request parameter map.
 * Query values are joined into the URL exactly as passed. The order of parameters within each URL
 * is fixed by each method.
 */
public abstract class ApiUrls {
    public static String contributeArticleUrl(String str, String str2, String str3, int i, int i2) {
        return "https://portal.reader-service.example/api/getContributeArticle?sid=" + str + "&rowNumber=" + i + "&cid=" + str3 + "&lastFileID=" + i2 + "&uid=" + str2;
    }

    public static String tipOffMsgUrl(String str, String str2) {
        return "https://portal.reader-service.example/api/getTipOffMsgDy?uid=" + str + "&sid=" + str2;
    }

    /**
     * Returns the id stored under "device_id". If the user has not agreed to the privacy terms, it
     * returns the cached unicode id instead, so the push SDK is not queried before consent.
     */
    public static String getDeviceId() {
        SharedPreferences sharedPreferences = ReaderApplication.getInstace().getApplicationContext().getSharedPreferences("device_id.xml", 0);
        String string = sharedPreferences.getString("device_id", null);
        // Only after consent is the stored id used. When none is stored, the push SDK client id is
        // tried next.
        if (ReaderApplication.getInstace().isAgreePrivacy) {
            if (StringUtils.isNullOrEmpty(string)) {
                string = PushManager.getInstance().getClientid(ReaderApplication.getInstace().getApplicationContext());
                // Only a non-empty push client id is written back under "device_id". An id from
                // DeviceIdGenerator is returned without being stored, so the next call generates
                // one again.
                if (StringUtils.isNullOrEmpty(string)) {
                    string = new DeviceIdGenerator(ReaderApplication.getInstace().getApplicationContext()).generate();
                } else {
                    sharedPreferences.edit().putString("device_id", string).apply();
                }
            }
        } else {
            // Without consent this falls back to the locally generated, persisted id. The push SDK
            // is never asked.
            string = getCachedDeviceIdUnicode();
        }
        return string;
    }

    public static String topicAdvUrl(String str, String str2, String str3) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "topicApi/getTopicAdv?uid=" + str + "&cid=" + str3 + "&sid=" + str2;
    }

    /**
     * Same flow as getDeviceId, but the cached value is read from the "device_id_unicode" key. The
     * same consent gate applies.
     */
    public static String getDeviceIdUnicode() {
        SharedPreferences sharedPreferences = ReaderApplication.getInstace().getApplicationContext().getSharedPreferences("device_id.xml", 0);
        String string = sharedPreferences.getString("device_id_unicode", null);
        if (ReaderApplication.getInstace().isAgreePrivacy) {
            if (StringUtils.isNullOrEmpty(string)) {
                string = PushManager.getInstance().getClientid(ReaderApplication.getInstace().getApplicationContext());
                if (StringUtils.isNullOrEmpty(string)) {
                    string = new DeviceIdGenerator(ReaderApplication.getInstace().getApplicationContext()).generate();
                } else {
                    // The push client id is written under "device_id" here, not under the key read
                    // above.
                    sharedPreferences.edit().putString("device_id", string).apply();
                }
            }
        } else {
            // Without consent, the result is the same as calling getCachedDeviceIdUnicode
            // directly.
            string = getCachedDeviceIdUnicode();
        }
        return string;
    }

    public static String svaListUrl(String str, String str2, int i, String str3, String str4, String str5, String str6, String str7) {
        return "https://portal.reader-service.example/api/getSvaListDy?&sid=" + str + "&linkId=" + str2 + "&cid=" + i + "&datetime=" + str3 + "&deviceID=" + str4 + "&uid=" + str5 + "&source=" + str6 + "&sign=" + str7;
    }

    /**
     * Not gated on privacy consent. It returns the stored "device_id_unicode" value, or generates
     * one once and persists it, so later calls return the same id.
     */
    public static String getCachedDeviceIdUnicode() {
        SharedPreferences sharedPreferences = ReaderApplication.getInstace().getApplicationContext().getSharedPreferences("device_id.xml", 0);
        String string = sharedPreferences.getString("device_id_unicode", null);
        if (!StringUtils.isNullOrEmpty(string)) {
            return string;
        }
        // Generated only when the stored value is null or empty. It is saved with apply(), so the
        // write is asynchronous, but the value is returned right away.
        String b = new DeviceIdGenerator(ReaderApplication.getInstace().getApplicationContext()).generate();
        sharedPreferences.edit().putString("device_id_unicode", b).apply();
        return b;
    }

    public static String svaProListUrl(String str, String str2, String str3, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/getSvaProListDy?&sid=" + str + "&cid=" + str2 + "&deviceID=" + str3 + "&uid=" + str4 + "&source=" + str5 + "&sign=" + str6;
    }

    public static String discussPraiseUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "topicApi/discussPraiseDy";
    }

    public static String appSysMsgUnReadUrl(String str, String str2, String str3, String str4, String str5) {
        return "https://portal.reader-service.example/api/getAppSysMsgUnRead?sid=" + str + "&userID=" + str2 + "&deviceID=" + str3 + "&source=" + str4 + "&sign=" + str5;
    }

    public static String eventProUrl() {
        // The UC base URL is used as-is here. The socialCircle builders strip "api/" from the same
        // base before appending their path.
        return ReaderApplication.getInstace().getUcUrl() + "eventPro";
    }

    public static String userContributeArticleListUrl(String str, String str2, String str3, String str4, int i, int i2, String str5) {
        return "https://portal.reader-service.example/api/getUserContributeArticleList?sid=" + str + "&status=" + str4 + "&rowNumber=" + i + "&lastFileID=" + i2 + "&articleChannel=" + str5 + "&uid=" + str2 + "&to_uid=" + str3;
    }

    public static String hotSearchUrl(String str, String str2, String str3, String str4, String str5) {
        return "https://portal.reader-service.example/api/getHotSearch?sid=" + str + "&deviceID=" + str2 + "&source=" + str4 + "&sign=" + str5;
    }

    public static String contributeConfigUrl(String str, String str2) {
        return "https://portal.reader-service.example/api/getContributeConfig?uid=" + str + "&sid=" + str2;
    }

    public static String inviteCodeUrl(String str, int i) {
        // Each call builds fresh base params, so timeStamp and nonce are new every time. sid, uid
        // and deviceID are then taken from that map.
        HashMap buildBaseParams = buildBaseParams();
        String str2 = (String) buildBaseParams.get("sid");
        String str3 = (String) buildBaseParams.get("uid");
        // The deviceID sent in the URL must be the same value fed into the signature below. When
        // skipDeviceUnicode is set it is the base-param device id; otherwise it is the persisted
        // unicode id, which does not depend on consent.
        String str4 = AppConfig.skipDeviceUnicode ? (String) buildBaseParams.get("deviceID") : getCachedDeviceIdUnicode();
        String str5 = "";
        try {
            // The signed string is sid + uid + code + inviteNum + deviceID joined with no
            // separators. Changing the order, or any value, between here and the query breaks the
            // signature match.
            str5 = SignUtils.sign("YOUR_SIGN_KEY", str2 + str3 + str + i + str4);
        } catch (GeneralSecurityException e) {
            // On a signing failure the exception is only printed. The URL is still built, with an
            // empty sign value.
            e.printStackTrace();
        }
        return "https://portal.reader-service.example/api/".replace("/api/", "") + "/invitecodeDy?sid=" + str2 + "&uid=" + str3 + "&code=" + str + "&inviteNum=" + i + "&deviceID=" + str4 + "&sign=" + str5;
    }

    public static String userContributeStatUrl(String str, String str2) {
        return "https://portal.reader-service.example/api/getUserContributeStat?uid=" + str + "&sid=" + str2;
    }

    public static String liveListUrl(String str, int i, int i2, String str2, int i3, int i4, String str3, String str4, String str5) {
        // The sid is fixed in the URL rather than taken from a parameter, and isFormatAbstract=0
        // and ctype=1 are always sent.
        return "https://portal.reader-service.example/api/getLiveListDy?sid=datongrb&id=" + str + "&lastFileID=" + i + "&rowNumber=" + i2 + "&aid=" + str2 + "&isAsc=" + i3 + "&deviceID=" + str3 + "&source=" + str4 + "&isRelTime=" + i4 + "&isFormatAbstract=0&ctype=1&sign=" + str5;
    }

    public static String contributeArticleInfoUrl(String str, String str2, String str3) {
        return "https://portal.reader-service.example/api/getContributeArticleInfo?uid=" + str + "&aid=" + str3 + "&sid=" + str2;
    }

    public static String logoutUrl() {
        return "https://portal.reader-service.example/api/logout";
    }

    public static String userReporterInfoUrl(String str, String str2, String str3) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "userReport/getUserReporterInfo?sid=" + str + "&reporterID=" + str2 + "&uid=" + str3;
    }

    public static String appSysMsgInfoUrl(String str, String str2, String str3, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/getAppSysMsgInfo?sid=" + str + "&msgID=" + str2 + "&deviceID=" + str3 + "&source=" + str4 + "&msgType=" + str5 + "&sign=" + str6;
    }

    /**
     * This is a plain case-sensitive substring test. Any string containing "token" or "Token",
     * such as "tokenize", returns true, while "TOKEN" returns false. An empty string returns
     * false.
     */
    public static boolean isTokenParam(String str) {
        return !StringUtils.isEmpty(str) && (str.contains("token") || str.contains("appToken") || str.contains("Token"));
    }

    public static String collectListUrl(String str, int i, int i2, String str2, String str3, String str4, String str5) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getCollectList?userID=" + str2 + "&deviceID=" + str3 + "&rowNumber=" + i + "&lastFileID=" + i2 + "&source=" + str4 + "&sid=" + str + "&sign=" + str5;
    }

    public static String socialCircleNoticeUrl() {
        // The UC base has "api/" removed before the socialCircle path is appended.
        return ReaderApplication.getInstace().getUcUrl().replace("api/", "") + "socialCircle/operateSocialCircleNotice";
    }

    public static String myArticlesStatUrl(String str, int i, int i2, int i3, String str2, String str3, String str4, int i4, String str5, String str6, String str7, String str8) {
        // historyType is sent only when the jrnsh config switch is open. Otherwise str3 is left
        // out of the URL and the other parameters keep the same order.
        if (ReaderApplication.getInstace().configBean.FenceSetting.jrnshSetting.open_jrnsh_config) {
            return "https://portal.reader-service.example/api/getMyArticlesStat?sid=" + str + "&cid=" + i + "&lastFileID=" + i2 + "&rowNumber=" + i3 + "&deviceID=" + str2 + "&historyType=" + str3 + "&reqType=" + str4 + "&dataVersion=" + str8 + "&uid=" + str5 + "&source=" + str6 + "&sign=" + str7;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("https://portal.reader-service.example/api/getMyArticlesStat?sid=");
        sb.append(str);
        sb.append("&cid=");
        sb.append(i);
        sb.append("&lastFileID=");
        sb.append(i2);
        sb.append("&rowNumber=");
        sb.append(i3);
        sb.append("&deviceID=");
        sb.append(str2);
        sb.append("&reqType=");
        sb.append(str4);
        sb.append("&dataVersion=");
        sb.append(str8);
        sb.append("&uid=");
        sb.append(str5);
        sb.append("&source=");
        sb.append(str6);
        sb.append("&sign=");
        sb.append(str7);
        return sb.toString();
    }

    public static String operateContributeUrl() {
        return "https://portal.reader-service.example/api/operateUserContribute";
    }

    public static String myColumnTagsUrl(String str, String str2, int i) {
        // deviceUnicode is sent as an empty value when skipDeviceUnicode is set. Otherwise
        // getDeviceIdUnicode runs, which may query the push SDK or write preferences.
        return "https://portal.reader-service.example/api/getMyColumnTags?uid=" + str + "&sid=" + str2 + "&deviceUnicode=" + (!AppConfig.skipDeviceUnicode ? getDeviceIdUnicode() : "") + "&cid=" + i;
    }

    public static String creatSocialPostUrl() {
        return ReaderApplication.getInstace().getUcUrl().replace("api/", "") + "socialCircle/creatSocialPost";
    }

    public static String appSysMsgListUrl(String str, int i, int i2, String str2, String str3, String str4, String str5) {
        return "https://portal.reader-service.example/api/getAppSysMsgList?userID=" + str2 + "&deviceID=" + str3 + "&rowNumber=" + i + "&lastFileID=" + i2 + "&source=" + str4 + "&sid=" + str + "&sign=" + str5;
    }

    public static String setMyColumnTagUrl(String str, String str2, int i, String str3) {
        return "https://portal.reader-service.example/api/setMyColumnTag?uid=" + str + "&sid=" + str2 + "&tags=" + str3 + "&deviceUnicode=" + (!AppConfig.skipDeviceUnicode ? getDeviceIdUnicode() : "") + "&cid=" + i;
    }

    public static String politicalListUrl(String str, String str2, String str3, int i, int i2, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getPoliticalList?sid=" + str2 + "&rowNumber=" + i2 + "&lastFileID=" + i + "&mine=" + str + "&uid=" + str3 + "&deviceID=" + str4 + "&source=" + str5 + "&sign=" + str6;
    }

    public static String submitContributeArticleUrl() {
        return "https://portal.reader-service.example/api/submitContributeArticle";
    }

    public static String pushHistoryListUrl(String str, int i, int i2, String str2, String str3, String str4, String str5) {
        return "https://portal.reader-service.example/api/getPushHistoryList?uid=" + str2 + "&rowNumber=" + i + "&lastFileID=" + i2 + "&deviceID=" + str3 + "&source=" + str4 + "&sid=" + str + "&sign=" + str5;
    }

    public static String modifyDiscussProUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "topicApi/modifyDiscussPro";
    }

    public static String myTipOffsUrl(String str, String str2, int i, int i2, String str3, String str4, String str5, int i3) {
        return "https://portal.reader-service.example/api/getMyTipOffsDy?sid=" + str + "&uid=" + str2 + "&replyType=" + i3 + "&lastFileID=" + i + "&rowNumber=" + i2 + "&deviceID=" + str3 + "&source=" + str4 + "&sign=" + str5;
    }

    public static String userBlockUrl() {
        return "https://portal.reader-service.example/api/userBlock";
    }

    public static String myDiscussCommentsListUrl(String str, String str2, int i, int i2) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "topicApi/getMyDiscussCommentsList?sid=" + str + "&rowNumber=" + i + "&lastFileID=" + i2 + "&uid=" + str2;
    }

    public static String userFollowUrl() {
        return "https://portal.reader-service.example/api/userFollow";
    }

    public static String myDiscussCommentPraiseListUrl(String str, String str2, int i, int i2) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "topicApi/getMyDiscussCommentPraiseList?sid=" + str + "&rowNumber=" + i + "&lastFileID=" + i2 + "&uid=" + str2;
    }

    public static String userReporterFollowUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "userReport/userReporterFollow";
    }

    public static String articlesUrl(int i, String str, int i2, int i3, int i4, int i5, String str2, String str3, int i6, String str4, boolean z, String str5, String str6) {
        // sortRule is read from the loaded config on every call, so the config must already be
        // present. The boolean isRec is rendered as the text "true" or "false".
        return "https://portal.reader-service.example/api/getArticlesDy?sid=" + str + "&cid=" + i2 + "&sortRule=" + ReaderApplication.getInstace().configBean.OverallSetting.sortRule + "&recLastID=" + i + "&lastFileID=" + i3 + "&rowNumber=" + i4 + "&deviceID=" + str2 + "&version=" + str3 + "&adLastID=" + i6 + "&uid=" + str4 + "&isRec=" + z + "&source=" + str5 + "&sign=" + str6;
    }

    public static String xiaoeLogoutUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "xiaoe/xiaoeLogout";
    }

    public static String papersUrl(String str) {
        return "https://portal.reader-service.example/api/getPapersDy?sid=" + str;
    }

    public static String xiaoeLoginUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "xiaoe/xiaoeLogin";
    }

    public static String catalogListUrl(String str, String str2, String str3, String str4) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getCatalogList?sid=" + str + "&deviceID=" + str2 + "&source=" + str3 + "&sign=" + str4;
    }

    public static String columnsInfoUrl(String str) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getColumnsInfo?sid=" + str;
    }

    public static String politicsInfoUrl(String str, String str2, String str3, String str4, String str5) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getPoliticsInfo?sid=" + str + "&aid=" + str2 + "&deviceID=" + str3 + "&source=" + str4 + "&sign=" + str5;
    }

    public static String politicalColumnsAllUrl(String str, String str2, String str3, int i, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/getPoliticalColumnsAllDy?sid=" + str + "&cid=" + i + "&deviceID=" + str2 + "&source=" + str3 + "&uid=" + str4 + "&type=" + str5 + "&sign=" + str6;
    }

    public static String getTimeStamp() {
        // Locale.CHINA sets only the calendar locale. The time zone is still the device default,
        // and that zone's offsets are the ones removed below.
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        // shift local time to UTC by removing zone and DST offsets
        instance.add(Calendar.MILLISECOND, -(instance.get(Calendar.ZONE_OFFSET) + instance.get(16)));
        // The literal 'Z' is correct only because the shift above already converted the time to
        // UTC.
        return DateFormat.format("yyyy'-'MM'-'dd'T'kk':'mm':'ss'Z'", instance).toString();
    }

    public static String politicsSearchUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/search";
    }

    public static String cancelActiveUrl(String str, String str2, String str3, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/cancleActive?sid=" + str + "&aid=" + str2 + "&userID=" + str3 + "&deviceID=" + str4 + "&source=" + str5 + "&sign=" + str6;
    }

    public static String politicalStatUrl(String str, String str2, String str3, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getPoliticalStatDy?sid=" + str + "&aid=" + str2 + "&deviceID=" + str3 + "&uid=" + str4 + "&source=" + str5 + "&sign=" + str6;
    }

    public static String columnStatEventUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "audio/columnStatEvent";
    }

    public static String submitPoliticalUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/submitPolitical";
    }

    public static String insertDiscussProUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "topicApi/insertDiscussPro";
    }

    public static String politicalListByColumnUrl(String str, String str2, String str3, String str4, String str5, int i, int i2, String str6, String str7, String str8) {
        // A non-empty column id selects the columnID query, which does not send replyType. An
        // empty or null column id sends replyType instead and leaves out columnID.
        if (!StringUtils.isNullOrEmpty(str)) {
            return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getPoliticalList?sid=" + str5 + "&uid=" + str2 + "&rowNumber=" + i2 + "&lastFileID=" + i + "&mine=" + str3 + "&columnID=" + str + "&deviceID=" + str6 + "&source=" + str7 + "&sign=" + str8;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("https://portal.reader-service.example/api/".replace("api/", ""));
        sb.append("politics/getPoliticalList");
        sb.append("?sid=");
        sb.append(str5);
        sb.append("&replyType=");
        sb.append(str4);
        sb.append("&lastFileID=");
        sb.append(i);
        sb.append("&rowNumber=");
        sb.append(i2);
        sb.append("&uid=");
        sb.append(str2);
        sb.append("&mine=");
        sb.append(str3);
        sb.append("&deviceID=");
        sb.append(str6);
        sb.append("&source=");
        sb.append(str7);
        sb.append("&sign=");
        sb.append(str8);
        return sb.toString();
    }

    public static String creatSocialCircleUrl() {
        return ReaderApplication.getInstace().getUcUrl().replace("api/", "") + "socialCircle/creatSocialCircle";
    }

    public static String ossUploadSignUrl(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "ossApi/getOSSUploadSignUrl?uid=" + str + "&fileSize=" + str2 + "&sid=" + str6 + "&fileName=" + str3 + "&deviceID=" + str4 + "&source=" + str5 + "&sign=" + str7;
    }

    public static String deleteSocialPostUrl(String str, String str2, String str3) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/deleteSocialCirclePost?sid=" + str + "&id=" + str2 + "&uid=" + str3;
    }

    public static String recommendCircleUrl(String str, String str2) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getRecommendCircle?sid=" + str + "&uid=" + str2;
    }

    public static String deleteSocialCircleUrl(String str, String str2, String str3) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/deleteSocialCircle?sid=" + str + "&aid=" + str2 + "&uid=" + str3;
    }

    public static String recSubRankListUrl(String str, int i, String str2, String str3, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "subscribe/getRecSubRankList?sid=" + str + "&cid=" + i + "&uid=" + str2 + "&subRecType=" + str3 + "&deviceID=" + str4 + "&source=" + str5 + "&sign=" + str6;
    }

    public static String followSocialUrl(String str, String str2, String str3, String str4) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/follow?sid=" + str + "&status=" + str3 + "&uid=" + str4 + "&aid=" + str2;
    }

    public static String userReportListUrl(String str, String str2, int i, int i2, String str3, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "userReport/getUserReportList?&sid=" + str + "&lastFileID=" + i + "&rowNumber=" + i2 + "&isTipoff=" + str3 + "&deviceID=" + str4 + "&uid=" + str2 + "&source=" + str5 + "&sign=" + str6;
    }

    public static String activeInfoUrl(String str, String str2, String str3, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getActiveInfo?sid=" + str + "&aid=" + str2 + "&userID=" + str3 + "&deviceID=" + str4 + "&source=" + str5 + "&sign=" + str6;
    }

    public static String userReportArticleListUrl(String str, String str2, int i, int i2, String str3, String str4, String str5, String str6, String str7) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "userReport/getUserReportArticleList?reporterID=" + str + "&lastFileID=" + i + "&rowNumber=" + i2 + "&deviceID=" + str3 + "&version=" + str4 + "&uid=" + str5 + "&sid=" + str2 + "&source=" + str6 + "&sign=" + str7;
    }

    public static String activeGroupUrl(String str, String str2, String str3, String str4) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getGroup?deviceID=" + str + "&source=" + str2 + "&sid=" + str3 + "&sign=" + str4;
    }

    /**
     * This is the common parameter set for signed requests. Values are Strings in a raw HashMap,
     * so callers cast them on read. Every call produces a new timeStamp and nonce.
     */
    public static HashMap buildBaseParams() {
        String h = UserAgentHelper.getUserAgent();
        // The tenant value is the sid run through TenantCodec.encode twice. The two passes are
        // part of the value the server receives.
        String a = TenantCodec.encode(TenantCodec.encode("datongrb"));
        String timeStamp = getTimeStamp();
        String a2 = NonceGenerator.generate(false);
        String str = ReaderApplication.getInstace().configBean.EngineerSetting.app_token_version;
        String str2 = ReaderApplication.getInstace().configBean.EngineerSetting.appVersion;
        String str3 = ReaderApplication.getInstace().configBean.EngineerSetting.app_source;
        // getDeviceId depends on privacy consent. Before consent, deviceID is the persisted
        // locally generated id.
        String deviceId = getDeviceId();
        Account accountInfo = ReaderApplication.getInstace().getAccountInfo();
        // When no account is logged in, uid is the string "0", never null.
        String valueOf = accountInfo != null ? String.valueOf(accountInfo.getUid()) : "0";
        HashMap hashMap = new HashMap();
        hashMap.put("UserAgent", h);
        hashMap.put("sid", "datongrb");
        hashMap.put("tenant", a);
        hashMap.put("timeStamp", timeStamp);
        hashMap.put("nonce", a2);
        hashMap.put("version", str);
        hashMap.put("source", str3);
        // resVersion is always "1".
        hashMap.put("resVersion", "1");
        hashMap.put("deviceID", deviceId);
        hashMap.put("uid", valueOf);
        hashMap.put("appVersion", str2);
        return hashMap;
    }

    public static String activeListUrl(String str, int i, int i2, String str2, int i3, int i4, String str3, String str4, String str5) {
        // A negative column id leaves columnID out of the query. Zero and positive ids are sent.
        if (i3 < 0) {
            return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getActiveList?rowNumber=" + i + "&mine=" + i2 + "&userID=" + str2 + "&lastFileID=" + i4 + "&deviceID=" + str3 + "&source=" + str4 + "&sid=" + str + "&sign=" + str5;
        }
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getActiveList?rowNumber=" + i + "&mine=" + i2 + "&userID=" + str2 + "&columnID=" + i3 + "&lastFileID=" + i4 + "&deviceID=" + str3 + "&source=" + str4 + "&sid=" + str + "&sign=" + str5;
    }

    /**
     * Identical to buildBaseParams except for the added "aid" entry, which carries str. A change
     * to the shared entries needs to be made in both methods.
     */
    public static HashMap buildActiveParams(String str) {
        String h = UserAgentHelper.getUserAgent();
        String a = TenantCodec.encode(TenantCodec.encode("datongrb"));
        String timeStamp = getTimeStamp();
        String a2 = NonceGenerator.generate(false);
        String str2 = ReaderApplication.getInstace().configBean.EngineerSetting.app_token_version;
        String str3 = ReaderApplication.getInstace().configBean.EngineerSetting.appVersion;
        String str4 = ReaderApplication.getInstace().configBean.EngineerSetting.app_source;
        String deviceId = getDeviceId();
        Account accountInfo = ReaderApplication.getInstace().getAccountInfo();
        String valueOf = accountInfo != null ? String.valueOf(accountInfo.getUid()) : "0";
        HashMap hashMap = new HashMap();
        hashMap.put("UserAgent", h);
        hashMap.put("sid", "datongrb");
        hashMap.put("aid", str);
        hashMap.put("tenant", a);
        hashMap.put("timeStamp", timeStamp);
        hashMap.put("nonce", a2);
        hashMap.put("version", str2);
        hashMap.put("source", str4);
        hashMap.put("resVersion", "1");
        hashMap.put("deviceID", deviceId);
        hashMap.put("uid", valueOf);
        hashMap.put("appVersion", str3);
        return hashMap;
    }

    public static String activeStatUrl(String str, String str2, String str3, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getActiveSata?sid=" + str + "&aid=" + str2 + "&userID=" + str3 + "&deviceID=" + str4 + "&source=" + str5 + "&sign=" + str6;
    }

    public static String checkQRCodeUrl(String str, String str2, String str3) {
        return "https://portal.reader-service.example/api/checkQRCodeDy?sid=" + str + "&image=" + str2 + "&image_type=" + str3;
    }

    public static String allColumnTagUrl(String str, String str2, int i) {
        return "https://portal.reader-service.example/api/getAllColumnTag?uid=" + str + "&sid=" + str2 + "&deviceUnicode=" + (!AppConfig.skipDeviceUnicode ? getDeviceIdUnicode() : "") + "&cid=" + i;
    }

    public static String scoreEventUrl() {
        return ReaderApplication.getInstace().getUcUrl() + "scoreEventPro";
    }

    public static String socialAreaListUrl(String str, String str2) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getAreaList?aid=" + str2 + "&sid=" + str;
    }

    public static String sharePosterUrl(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        String str8 = "https://portal.reader-service.example/api/sharePoster?sid=" + str + "&aid=" + str3 + "&articleType=" + str4 + "&layoutIndex=" + str5 + "&paperId=" + str6 + "&paperDate=" + str7;
        // to_uid is appended only when str2 is non-empty, so an empty value never becomes a bare
        // "&to_uid=".
        if (StringUtils.isEmpty(str2)) {
            return str8;
        }
        return str8 + "&to_uid=" + str2;
    }

    public static String articleUrl(int i, int i2, String str) {
        // cid is included only for positive values. With 0 or a negative value the query carries
        // just aid and sid.
        if (i2 > 0) {
            return "https://portal.reader-service.example/api/getArticle?aid=" + i + "&cid=" + i2 + "&sid=" + str;
        }
        return "https://portal.reader-service.example/api/getArticle?aid=" + i + "&sid=" + str;
    }

    public static String circleSettingUrl(String str, String str2) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getCircleSetting?sid=" + str + "&uid=" + str2;
    }

    public static String articlesSortedUrl(int i, int i2, String str, String str2, int i3, int i4, String str3, String str4, String str5, String str6) {
        // The sort code is remapped before sending. Values 1 and below become 0, 2 becomes 1, and
        // anything larger is sent unchanged; for example, 3 stays 3.
        if (i <= 1) {
            i = 0;
        } else if (i == 2) {
            i = 1;
        }
        return "https://portal.reader-service.example/api/getArticlesDy?sid=" + str + "&cid=" + str2 + "&sortRule=" + ReaderApplication.getInstace().configBean.OverallSetting.sortRule + "&articleCountSort=" + i + "&recLastID=" + i2 + "&lastFileID=" + i3 + "&rowNumber=" + i4 + "&deviceID=" + str3 + "&uid=" + str4 + "&source=" + str5 + "&sign=" + str6;
    }

    public static String postInfoUrl(String str, String str2, String str3, String str4) {
        String str5 = "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getPostInfo?sid=" + str + "&uid=" + str4 + "&id=" + str2;
        // isPrev is appended only when str3 is non-empty.
        if (StringUtils.isEmpty(str3)) {
            return str5;
        }
        return str5 + "&isPrev=" + str3;
    }

    public static String audiosUrl(String str, String str2, int i, int i2, int i3, String str3, String str4, String str5) {
        return "https://portal.reader-service.example/api/audio/getAudios?sid=" + str + "&cid=" + str2 + "&lastFileID=" + i2 + "&pageSize=" + i + "&rowNumber=" + i3 + "&deviceID=" + str3 + "&source=" + str4 + "&sign=" + str5;
    }

    public static String postListUrl(String str, String str2, String str3, String str4, int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        // When i5 is 0, the query carries to_uid and isMyFollow from the arguments. For any other
        // i5 it sends them empty and adds isMine=1.
        if (i5 == 0) {
            return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getPostList?sid=" + str + "&to_uid=" + str3 + "&uid=" + str2 + "&aid=" + str4 + "&rowNumber=" + i + "&lastFileID=" + i2 + "&type=" + i3 + "&categoryID=" + i7 + "&isMyFollow=" + i6;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("https://portal.reader-service.example/api/".replace("api/", ""));
        sb.append("socialCircle/getPostList");
        sb.append("?sid=");
        sb.append(str);
        sb.append("&uid=");
        sb.append(str2);
        // to_uid and isMyFollow are sent as empty keys in this branch, and i6 is not used.
        sb.append("&to_uid=&isMyFollow=&aid=");
        sb.append(str4);
        sb.append("&rowNumber=");
        sb.append(i);
        sb.append("&lastFileID=");
        sb.append(i2);
        sb.append("&type=");
        sb.append(i3);
        sb.append("&isMine=");
        sb.append(1);
        sb.append("&categoryID=");
        sb.append(i7);
        return sb.toString();
    }

    public static String audioListUrl(int i, String str, String str2, int i2, int i3, int i4, String str3, String str4, String str5) {
        return "https://portal.reader-service.example/api/audio/getAudoList?perPageNumber=" + i + "&sid=" + str + "&cid=" + str2 + "&lastFileID=" + i3 + "&rowNumber=" + i4 + "&isAsc=" + i2 + "&deviceID=" + str3 + "&source=" + str4 + "&sign=" + str5;
    }

    public static String socialInfoUrl(String str, String str2, String str3) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getSocialInfo?sid=" + str + "&aid=" + str2 + "&uid=" + str3;
    }

    public static String userBlockListUrl(String str, String str2, int i, int i2, String str3, String str4, String str5) {
        return "https://portal.reader-service.example/api/getUserBlockList?&sid=" + str + "&lastFileID=" + i + "&rowNumber=" + i2 + "&deviceID=" + str3 + "&uid=" + str2 + "&source=" + str4 + "&sign=" + str5;
    }

    public static String socialCircleListUrl(String str, String str2, int i, int i2, int i3, int i4, int i5) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getSocialCircleList?sid=" + str + "&uid=" + str2 + "&rowNumber=" + i + "&lastFileID=" + i2 + "&pageSize=" + i3 + "&isMine=" + i4 + "&isMyFollow=" + i5;
    }

    public static String categoryUrl(String str, String str2, int i) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getCategory?aid=" + str2 + "&showPosition=" + i + "&sid=" + str;
    }

    public static String socialCircleNoticeInfoUrl(String str, String str2, String str3) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getSocialCircleNoticeInfo?sid=" + str + "&noticeID=" + str2 + "&uid=" + str3;
    }

    public static String myFollowTagArticlesUrl(String str, int i, int i2, int i3, int i4, int i5, String str2, String str3, String str4, String str5, String str6) {
        // The unicode id is computed before the builder starts. An empty string is sent when
        // skipDeviceUnicode is set.
        String deviceIdUnicode = !AppConfig.skipDeviceUnicode ? getDeviceIdUnicode() : "";
        StringBuilder sb = new StringBuilder();
        sb.append("https://portal.reader-service.example/api/getMyFollowTagArticles?sid=");
        sb.append(str);
        sb.append("&cid=");
        sb.append(i);
        // labelID is added only for positive ids. With 0 or a negative id there is no labelID key
        // at all.
        sb.append(i2 > 0 ? "&labelID=" + i2 : "");
        sb.append("&currentFollowRowNumber=");
        sb.append(i3);
        sb.append("&deviceUnicode=");
        sb.append(deviceIdUnicode);
        sb.append("&lastFileID=");
        sb.append(i4);
        sb.append("&rowNumber=");
        sb.append(i5);
        sb.append("&deviceID=");
        sb.append(str2);
        sb.append("&version=");
        sb.append(str3);
        sb.append("&uid=");
        sb.append(str4);
        sb.append("&source=");
        sb.append(str5);
        sb.append("&sign=");
        sb.append(str6);
        return sb.toString();
    }

    public static String socialCircleNoticeListUrl(String str, String str2, String str3, String str4, int i, int i2, int i3) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getSocialCircleNoticeList?sid=" + str + "&aid=" + str2 + "&rowNumber=" + i + "&lastFileID=" + i2 + "&pageSize=" + i3 + "&type=" + str3 + "&uid=" + str4;
    }

    /**
     * sid, uid and deviceID come from fresh base params, while the sign is supplied by the caller.
     * The caller's signature therefore has to match the values produced here.
     */
    public static String removeInteractionStatusUrl(String str, String str2) {
        try {
            HashMap buildBaseParams = buildBaseParams();
            String str3 = (String) buildBaseParams.get("uid");
            return "https://portal.reader-service.example/api/removeInteractionStatusDy?sid=" + ((String) buildBaseParams.get("sid")) + "&uid=" + str3 + "&key=" + str + "&deviceID=" + ((String) buildBaseParams.get("deviceID")) + "&source=" + ((String) buildBaseParams.get("source")) + "&sign=" + str2;
        } catch (Exception unused) {
            return null;
        }
    }

    public static String userRelationListUrl(String str, String str2, String str3, String str4, int i, int i2, int i3) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://portal.reader-service.example/api/getUserRelationList?sid=");
        sb.append(str);
        sb.append("&type=");
        sb.append(str4);
        sb.append("&uid=");
        sb.append(str2);
        // userType is added only when str3 is non-empty.
        sb.append(!StringUtils.isEmpty(str3) ? "&userType=" + str3 : "");
        sb.append("&rowNumber=");
        sb.append(i);
        sb.append("&lastFileID=");
        sb.append(i2);
        sb.append("&pageSize=");
        sb.append(i3);
        return sb.toString();
    }

    public static String readAppSysMsgUrl(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        return "https://portal.reader-service.example/api/readAppSysMsg?sid=" + str + "&userID=" + str2 + "&msgID=" + str3 + "&deviceID=" + str4 + "&source=" + str5 + "&msgType=" + str6 + "&sign=" + str7;
    }

    public static String subRankListUrl(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "subscribe/getSubRankList?sid=" + str + "&rankID=" + str3 + "&rankType=" + str2 + "&uid=" + str4 + "&deviceID=" + str5 + "&source=" + str6 + "&sign=" + str7;
    }

    public static String columnUrl(String str, int i, String str2) {
        return "https://portal.reader-service.example/api/getColumnDy?&sid=" + str + "&cid=" + i + "&uid=" + str2;
    }

    public static String subRankPhaseListUrl(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "subscribe/getSubRankPhaseList?sid=" + str + "&uid=" + str2 + "&rankRange=" + str3 + "&deviceID=" + str5 + "&source=" + str6 + "&sign=" + str7;
    }

    public static String columnsUrl(String str, String str2, String str3, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/getColumnsDy?sid=" + str + "&cid=" + str2 + "&deviceID=" + str3 + "&uid=" + str4 + "&source=" + str5 + "&sign=" + str6;
    }

    public static String sunColumnsUrl(String str, String str2, String str3, String str4, String str5, String str6) {
        return "https://portal.reader-service.example/api/getSunColumnsDy?sid=" + str + "&cid=" + str2 + "&apiVersion=2&deviceID=" + str3 + "&uid=" + str4 + "&source=" + str5 + "&sign=" + str6;
    }

    public static String columnsVersionUrl(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        return "https://portal.reader-service.example/api/getColumnsDy?sid=" + str + "&cid=" + str2 + "&deviceID=" + str3 + "&version=" + str4 + "&uid=" + str5 + "&source=" + str6 + "&sign=" + str7;
    }

    public static String tagsArticlesUrl(String str, int i, int i2, int i3, String str2, String str3, String str4, String str5) {
        return "https://portal.reader-service.example/api/getTagsArticles?sid=" + str + "&labelID=" + i3 + "&lastFileID=" + i + "&rowNumber=" + i2 + "&deviceID=" + str2 + "&uid=" + str3 + "&source=" + str4 + "&sign=" + str5;
    }
}
