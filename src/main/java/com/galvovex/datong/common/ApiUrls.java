/*
 * Builds the request URLs and shared request parameters that the app sends to its reader-service
 * portal, and resolves the device identifier those requests carry. Most methods only concatenate
 * the portal base, an endpoint path and the caller's arguments into a query string, and usually
 * the caller supplies the sign value. buildBaseParams and buildActiveParams gather sid, tenant,
 * timestamp, nonce, config versions, device id and uid into a fresh map, and inviteCodeUrl and
 * removeInteractionStatusUrl take their identity fields from that map. Device ids come from the
 * "device_id.xml" preferences, the push SDK client id or DeviceIdGenerator, depending on whether
 * the user has agreed to the privacy terms. Several builders read the application singleton's
 * configBean or the skipDeviceUnicode flag, so those must be set up before such URLs are
 * requested.
 */
package com.galvovex.datong.common;

import android.content.Context;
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
 * Declared abstract and holding only static members, so it is used through the class name and
 * never instantiated.
 */
public abstract class ApiUrls {
    public static String contributeArticleUrl(String sid, String uid, String cid, int rowNumber, int lastFileId) {
        // Arguments are concatenated as they are, with no encoding, so callers pass values already
        // encoded for a query string. A null String argument appears as the text "null". The same
        // raw concatenation holds for every builder in this class.
        return "https://portal.reader-service.example/api/getContributeArticle?sid=" + sid + "&rowNumber=" + rowNumber + "&cid=" + cid + "&lastFileID=" + lastFileId + "&uid=" + uid;
    }

    public static String tipOffMsgUrl(String uid, String sid) {
        return "https://portal.reader-service.example/api/getTipOffMsgDy?uid=" + uid + "&sid=" + sid;
    }

    /**
     * Returns the value sent as deviceID. With privacy consent, a stored "device_id" is returned
     * as is. Otherwise the push SDK client id is used and stored, and if that is also empty a
     * freshly generated id is returned without being stored, so the next call repeats the lookup.
     * Without consent the push SDK is not called and the result is the cached unicode id.
     */
    public static String getDeviceId() {
        // All three device-id methods read the same "device_id.xml" preferences file, keyed
        // "device_id" and "device_id_unicode".
        SharedPreferences sharedPreferences = ReaderApplication.getInstace().getApplicationContext().getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("device_id", null);
        if (ReaderApplication.getInstace().isAgreePrivacy) {
            if (StringUtils.isNullOrEmpty(deviceId)) {
                // The push client id is read only after consent. A non-empty one is persisted, so
                // later calls return it from preferences without asking the SDK again.
                deviceId = PushManager.getInstance().getClientid(ReaderApplication.getInstace().getApplicationContext());
                if (StringUtils.isNullOrEmpty(deviceId)) {
                    // Fallback when the push SDK has no client id yet. This value is not written
                    // to preferences here.
                    deviceId = new DeviceIdGenerator(ReaderApplication.getInstace().getApplicationContext()).generate();
                } else {
                    sharedPreferences.edit().putString("device_id", deviceId).apply();
                }
            }
        } else {
            // Without consent the "device_id" value read above is discarded in favour of the
            // persisted unicode id.
            deviceId = getCachedDeviceIdUnicode();
        }
        return deviceId;
    }

    public static String topicAdvUrl(String uid, String sid, String cid) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "topicApi/getTopicAdv?uid=" + uid + "&cid=" + cid + "&sid=" + sid;
    }

    /**
     * Starts from the stored "device_id_unicode" value. When consent is given and that value is
     * null or empty, the push client id is used, or a generated id if that is empty too. Without
     * consent the persisted unicode id from getCachedDeviceIdUnicode is returned.
     */
    public static String getDeviceIdUnicode() {
        SharedPreferences sharedPreferences = ReaderApplication.getInstace().getApplicationContext().getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
        String deviceIdUnicode = sharedPreferences.getString("device_id_unicode", null);
        if (ReaderApplication.getInstace().isAgreePrivacy) {
            if (StringUtils.isNullOrEmpty(deviceIdUnicode)) {
                deviceIdUnicode = PushManager.getInstance().getClientid(ReaderApplication.getInstace().getApplicationContext());
                if (StringUtils.isNullOrEmpty(deviceIdUnicode)) {
                    deviceIdUnicode = new DeviceIdGenerator(ReaderApplication.getInstace().getApplicationContext()).generate();
                } else {
                    sharedPreferences.edit().putString("device_id", deviceIdUnicode).apply();
                }
            }
        } else {
            deviceIdUnicode = getCachedDeviceIdUnicode();
        }
        return deviceIdUnicode;
    }

    public static String svaListUrl(String sid, String linkId, int cid, String datetime, String deviceId, String uid, String source, String sign) {
        return "https://portal.reader-service.example/api/getSvaListDy?&sid=" + sid + "&linkId=" + linkId + "&cid=" + cid + "&datetime=" + datetime + "&deviceID=" + deviceId + "&uid=" + uid + "&source=" + source + "&sign=" + sign;
    }

    /**
     * Returns the persisted unicode id and creates it on first use. When the stored value is null
     * or empty, a DeviceIdGenerator id is written with apply() and returned. This path does not
     * check privacy consent, which is why the consent-gated methods fall back to it.
     */
    public static String getCachedDeviceIdUnicode() {
        SharedPreferences sharedPreferences = ReaderApplication.getInstace().getApplicationContext().getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
        String deviceIdUnicode = sharedPreferences.getString("device_id_unicode", null);
        if (!StringUtils.isNullOrEmpty(deviceIdUnicode)) {
            return deviceIdUnicode;
        }
        String generated = new DeviceIdGenerator(ReaderApplication.getInstace().getApplicationContext()).generate();
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // following call in the same process already reads this value back.
        sharedPreferences.edit().putString("device_id_unicode", generated).apply();
        return generated;
    }

    public static String svaProListUrl(String sid, String cid, String deviceId, String uid, String source, String sign) {
        return "https://portal.reader-service.example/api/getSvaProListDy?&sid=" + sid + "&cid=" + cid + "&deviceID=" + deviceId + "&uid=" + uid + "&source=" + source + "&sign=" + sign;
    }

    public static String discussPraiseUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "topicApi/discussPraiseDy";
    }

    public static String appSysMsgUnReadUrl(String sid, String userId, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/getAppSysMsgUnRead?sid=" + sid + "&userID=" + userId + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String eventProUrl() {
        // Appends the endpoint directly to getUcUrl() without removing any "api/" segment, unlike
        // the socialCircle builders that also use getUcUrl().
        return ReaderApplication.getInstace().getUcUrl() + "eventPro";
    }

    public static String userContributeArticleListUrl(String sid, String uid, String toUid, String status, int rowNumber, int lastFileId, String articleChannel) {
        return "https://portal.reader-service.example/api/getUserContributeArticleList?sid=" + sid + "&status=" + status + "&rowNumber=" + rowNumber + "&lastFileID=" + lastFileId + "&articleChannel=" + articleChannel + "&uid=" + uid + "&to_uid=" + toUid;
    }

    public static String hotSearchUrl(String sid, String deviceId, String str3, String source, String sign) {
        return "https://portal.reader-service.example/api/getHotSearch?sid=" + sid + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String contributeConfigUrl(String uid, String sid) {
        return "https://portal.reader-service.example/api/getContributeConfig?uid=" + uid + "&sid=" + sid;
    }

    public static String inviteCodeUrl(String code, int inviteNum) {
        // Identity fields come from a fresh buildBaseParams map, so sid is always "datongrb" and
        // uid is "0" when no account is signed in.
        HashMap params = buildBaseParams();
        String sid = (String) params.get("sid");
        String uid = (String) params.get("uid");
        // With skipDeviceUnicode set, the map's deviceID (from getDeviceId) is used, otherwise the
        // persisted unicode id. Either way the signed string and the query carry the same deviceId
        // value.
        String deviceId = AppConfig.skipDeviceUnicode ? (String) params.get("deviceID") : getCachedDeviceIdUnicode();
        String sign = "";
        try {
            // The signed input is the plain concatenation sid + uid + code + inviteNum + deviceId
            // with no separators. For example, sid "datongrb", uid "0", code "AB12", inviteNum 3
            // and deviceId "d1" give "datongrb0AB123d1". Changing any field or the order changes
            // the sign.
            sign = SignUtils.sign("YOUR_SIGN_KEY", sid + uid + code + inviteNum + deviceId);
        } catch (GeneralSecurityException e) {
            // A signing failure is only printed, and the URL below is still built with sign left
            // at its initial value.
            e.printStackTrace();
        }
        return "https://portal.reader-service.example/api/".replace("/api/", "") + "/invitecodeDy?sid=" + sid + "&uid=" + uid + "&code=" + code + "&inviteNum=" + inviteNum + "&deviceID=" + deviceId + "&sign=" + sign;
    }

    public static String userContributeStatUrl(String uid, String sid) {
        return "https://portal.reader-service.example/api/getUserContributeStat?uid=" + uid + "&sid=" + sid;
    }

    public static String liveListUrl(String id, int lastFileId, int rowNumber, String aid, int isAsc, int isRelTime, String deviceId, String source, String sign) {
        // sid is fixed to "datongrb" here whatever the caller's context, and isFormatAbstract=0
        // and ctype=1 are always sent. isAsc and isRelTime go through as the given ints.
        return "https://portal.reader-service.example/api/getLiveListDy?sid=datongrb&id=" + id + "&lastFileID=" + lastFileId + "&rowNumber=" + rowNumber + "&aid=" + aid + "&isAsc=" + isAsc + "&deviceID=" + deviceId + "&source=" + source + "&isRelTime=" + isRelTime + "&isFormatAbstract=0&ctype=1&sign=" + sign;
    }

    public static String contributeArticleInfoUrl(String uid, String sid, String aid) {
        return "https://portal.reader-service.example/api/getContributeArticleInfo?uid=" + uid + "&aid=" + aid + "&sid=" + sid;
    }

    public static String logoutUrl() {
        // No query string is attached here or in the other parameterless endpoint builders. Any
        // parameters for these calls are added by whoever sends the request.
        return "https://portal.reader-service.example/api/logout";
    }

    public static String userReporterInfoUrl(String sid, String reporterId, String uid) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "userReport/getUserReporterInfo?sid=" + sid + "&reporterID=" + reporterId + "&uid=" + uid;
    }

    public static String appSysMsgInfoUrl(String sid, String msgId, String deviceId, String source, String msgType, String sign) {
        return "https://portal.reader-service.example/api/getAppSysMsgInfo?sid=" + sid + "&msgID=" + msgId + "&deviceID=" + deviceId + "&source=" + source + "&msgType=" + msgType + "&sign=" + sign;
    }

    public static boolean isTokenParam(String str) {
        // Case-sensitive substring test. "appToken" and "accessToken" match through "Token", and
        // "token=1" matches through "token", but "TOKEN" does not. Input that StringUtils.isEmpty
        // reports as empty returns false before contains is reached.
        return !StringUtils.isEmpty(str) && (str.contains("token") || str.contains("appToken") || str.contains("Token"));
    }

    public static String collectListUrl(String sid, int rowNumber, int lastFileId, String userId, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getCollectList?userID=" + userId + "&deviceID=" + deviceId + "&rowNumber=" + rowNumber + "&lastFileID=" + lastFileId + "&source=" + source + "&sid=" + sid + "&sign=" + sign;
    }

    public static String socialCircleNoticeUrl() {
        // String.replace removes every "api/" occurrence in getUcUrl(), not only a trailing one,
        // before the socialCircle path is appended.
        return ReaderApplication.getInstace().getUcUrl().replace("api/", "") + "socialCircle/operateSocialCircleNotice";
    }

    public static String myArticlesStatUrl(String sid, int cid, int lastFileId, int rowNumber, String deviceId, String historyType, String reqType, int i4, String uid, String source, String sign, String dataVersion) {
        // historyType is sent only when the jrnsh config switch is open. Otherwise it is left out
        // of the URL and the other parameters keep the same order.
        if (ReaderApplication.getInstace().configBean.FenceSetting.jrnshSetting.open_jrnsh_config) {
            // The config switch is read from the live configBean on every call, so toggling it
            // changes the URL shape for the next request without any cache to clear.
            return "https://portal.reader-service.example/api/getMyArticlesStat?sid=" + sid + "&cid=" + cid + "&lastFileID=" + lastFileId + "&rowNumber=" + rowNumber + "&deviceID=" + deviceId + "&historyType=" + historyType + "&reqType=" + reqType + "&dataVersion=" + dataVersion + "&uid=" + uid + "&source=" + source + "&sign=" + sign;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("https://portal.reader-service.example/api/getMyArticlesStat?sid=");
        sb.append(sid);
        sb.append("&cid=");
        sb.append(cid);
        sb.append("&lastFileID=");
        sb.append(lastFileId);
        sb.append("&rowNumber=");
        sb.append(rowNumber);
        sb.append("&deviceID=");
        sb.append(deviceId);
        sb.append("&reqType=");
        sb.append(reqType);
        sb.append("&dataVersion=");
        sb.append(dataVersion);
        sb.append("&uid=");
        sb.append(uid);
        sb.append("&source=");
        sb.append(source);
        sb.append("&sign=");
        sb.append(sign);
        return sb.toString();
    }

    public static String operateContributeUrl() {
        return "https://portal.reader-service.example/api/operateUserContribute";
    }

    public static String myColumnTagsUrl(String uid, String sid, int cid) {
        // deviceUnicode is sent empty when skipDeviceUnicode is set. Otherwise getDeviceIdUnicode
        // runs, which may read preferences, query the push SDK or generate an id, so this builder
        // has side effects beyond string building.
        return "https://portal.reader-service.example/api/getMyColumnTags?uid=" + uid + "&sid=" + sid + "&deviceUnicode=" + (!AppConfig.skipDeviceUnicode ? getDeviceIdUnicode() : "") + "&cid=" + cid;
    }

    public static String creatSocialPostUrl() {
        return ReaderApplication.getInstace().getUcUrl().replace("api/", "") + "socialCircle/creatSocialPost";
    }

    public static String appSysMsgListUrl(String sid, int rowNumber, int lastFileId, String userId, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/getAppSysMsgList?userID=" + userId + "&deviceID=" + deviceId + "&rowNumber=" + rowNumber + "&lastFileID=" + lastFileId + "&source=" + source + "&sid=" + sid + "&sign=" + sign;
    }

    public static String setMyColumnTagUrl(String uid, String sid, int cid, String tags) {
        // tags is inserted unencoded, so a tag list containing & or = must already be encoded by
        // the caller. deviceUnicode follows the same skipDeviceUnicode rule as myColumnTagsUrl.
        return "https://portal.reader-service.example/api/setMyColumnTag?uid=" + uid + "&sid=" + sid + "&tags=" + tags + "&deviceUnicode=" + (!AppConfig.skipDeviceUnicode ? getDeviceIdUnicode() : "") + "&cid=" + cid;
    }

    public static String politicalListUrl(String mine, String sid, String uid, int lastFileId, int rowNumber, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getPoliticalList?sid=" + sid + "&rowNumber=" + rowNumber + "&lastFileID=" + lastFileId + "&mine=" + mine + "&uid=" + uid + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String submitContributeArticleUrl() {
        return "https://portal.reader-service.example/api/submitContributeArticle";
    }

    public static String pushHistoryListUrl(String sid, int rowNumber, int lastFileId, String uid, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/getPushHistoryList?uid=" + uid + "&rowNumber=" + rowNumber + "&lastFileID=" + lastFileId + "&deviceID=" + deviceId + "&source=" + source + "&sid=" + sid + "&sign=" + sign;
    }

    public static String modifyDiscussProUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "topicApi/modifyDiscussPro";
    }

    public static String myTipOffsUrl(String sid, String uid, int lastFileId, int rowNumber, String deviceId, String source, String sign, int replyType) {
        // replyType is an int, so it is always present in the query, even when 0.
        return "https://portal.reader-service.example/api/getMyTipOffsDy?sid=" + sid + "&uid=" + uid + "&replyType=" + replyType + "&lastFileID=" + lastFileId + "&rowNumber=" + rowNumber + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String userBlockUrl() {
        return "https://portal.reader-service.example/api/userBlock";
    }

    public static String myDiscussCommentsListUrl(String sid, String uid, int rowNumber, int lastFileId) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "topicApi/getMyDiscussCommentsList?sid=" + sid + "&rowNumber=" + rowNumber + "&lastFileID=" + lastFileId + "&uid=" + uid;
    }

    public static String userFollowUrl() {
        return "https://portal.reader-service.example/api/userFollow";
    }

    public static String myDiscussCommentPraiseListUrl(String sid, String uid, int rowNumber, int lastFileId) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "topicApi/getMyDiscussCommentPraiseList?sid=" + sid + "&rowNumber=" + rowNumber + "&lastFileID=" + lastFileId + "&uid=" + uid;
    }

    public static String userReporterFollowUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "userReport/userReporterFollow";
    }

    public static String articlesUrl(int recLastId, String sid, int cid, int lastFileId, int rowNumber, int i5, String deviceId, String version, int adLastId, String uid, boolean isRec, String source, String sign) {
        // sortRule is read from the live configBean at call time rather than passed in. isRec is
        // rendered by concatenation as "true" or "false".
        return "https://portal.reader-service.example/api/getArticlesDy?sid=" + sid + "&cid=" + cid + "&sortRule=" + ReaderApplication.getInstace().configBean.OverallSetting.sortRule + "&recLastID=" + recLastId + "&lastFileID=" + lastFileId + "&rowNumber=" + rowNumber + "&deviceID=" + deviceId + "&version=" + version + "&adLastID=" + adLastId + "&uid=" + uid + "&isRec=" + isRec + "&source=" + source + "&sign=" + sign;
    }

    public static String xiaoeLogoutUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "xiaoe/xiaoeLogout";
    }

    public static String papersUrl(String sid) {
        return "https://portal.reader-service.example/api/getPapersDy?sid=" + sid;
    }

    public static String xiaoeLoginUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "xiaoe/xiaoeLogin";
    }

    public static String catalogListUrl(String sid, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getCatalogList?sid=" + sid + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String columnsInfoUrl(String sid) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getColumnsInfo?sid=" + sid;
    }

    public static String politicsInfoUrl(String sid, String aid, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getPoliticsInfo?sid=" + sid + "&aid=" + aid + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String politicalColumnsAllUrl(String sid, String deviceId, String source, int cid, String uid, String type, String sign) {
        return "https://portal.reader-service.example/api/getPoliticalColumnsAllDy?sid=" + sid + "&cid=" + cid + "&deviceID=" + deviceId + "&source=" + source + "&uid=" + uid + "&type=" + type + "&sign=" + sign;
    }

    public static String getTimeStamp() {
        // Calendar.getInstance(Locale) still uses the device's default time zone, which the next
        // step compensates for.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // shift local time to UTC by removing zone and DST offsets
        calendar.add(Calendar.MILLISECOND, -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)));
        // Quoted characters such as 'T' and 'Z' are literal text, not zone fields, so the trailing
        // Z is accurate only because of the shift above. Example: at 10:05:30 local time in a
        // UTC+8 zone without DST, the offsets sum to 8 hours, and the time part is printed as
        // 02:05:30 followed by Z.
        return DateFormat.format("yyyy'-'MM'-'dd'T'kk':'mm':'ss'Z'", calendar).toString();
    }

    public static String politicsSearchUrl() {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/search";
    }

    public static String cancelActiveUrl(String sid, String aid, String userId, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/cancleActive?sid=" + sid + "&aid=" + aid + "&userID=" + userId + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String politicalStatUrl(String sid, String aid, String deviceId, String uid, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getPoliticalStatDy?sid=" + sid + "&aid=" + aid + "&deviceID=" + deviceId + "&uid=" + uid + "&source=" + source + "&sign=" + sign;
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

    public static String politicalListByColumnUrl(String columnId, String uid, String mine, String replyType, String sid, int lastFileId, int rowNumber, String deviceId, String source, String sign) {
        // With a non-empty columnId the query carries columnID and omits replyType. With a null or
        // empty columnId, replyType is sent instead, columnID is left out, and the fields follow a
        // different order.
        if (!StringUtils.isNullOrEmpty(columnId)) {
            return "https://portal.reader-service.example/api/".replace("api/", "") + "politics/getPoliticalList?sid=" + sid + "&uid=" + uid + "&rowNumber=" + rowNumber + "&lastFileID=" + lastFileId + "&mine=" + mine + "&columnID=" + columnId + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("https://portal.reader-service.example/api/".replace("api/", ""));
        sb.append("politics/getPoliticalList");
        sb.append("?sid=");
        sb.append(sid);
        sb.append("&replyType=");
        sb.append(replyType);
        sb.append("&lastFileID=");
        sb.append(lastFileId);
        sb.append("&rowNumber=");
        sb.append(rowNumber);
        sb.append("&uid=");
        sb.append(uid);
        sb.append("&mine=");
        sb.append(mine);
        sb.append("&deviceID=");
        sb.append(deviceId);
        sb.append("&source=");
        sb.append(source);
        sb.append("&sign=");
        sb.append(sign);
        return sb.toString();
    }

    public static String creatSocialCircleUrl() {
        return ReaderApplication.getInstace().getUcUrl().replace("api/", "") + "socialCircle/creatSocialCircle";
    }

    public static String ossUploadSignUrl(String uid, String fileSize, String fileName, String deviceId, String source, String sid, String sign) {
        // fileName and fileSize are inserted as given, so a file name with spaces, & or non-ASCII
        // characters must be encoded by the caller first.
        return "https://portal.reader-service.example/api/".replace("api/", "") + "ossApi/getOSSUploadSignUrl?uid=" + uid + "&fileSize=" + fileSize + "&sid=" + sid + "&fileName=" + fileName + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String deleteSocialPostUrl(String sid, String id, String uid) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/deleteSocialCirclePost?sid=" + sid + "&id=" + id + "&uid=" + uid;
    }

    public static String recommendCircleUrl(String sid, String uid) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getRecommendCircle?sid=" + sid + "&uid=" + uid;
    }

    public static String deleteSocialCircleUrl(String sid, String aid, String uid) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/deleteSocialCircle?sid=" + sid + "&aid=" + aid + "&uid=" + uid;
    }

    public static String recSubRankListUrl(String sid, int cid, String uid, String subRecType, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "subscribe/getRecSubRankList?sid=" + sid + "&cid=" + cid + "&uid=" + uid + "&subRecType=" + subRecType + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String followSocialUrl(String sid, String aid, String status, String uid) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/follow?sid=" + sid + "&status=" + status + "&uid=" + uid + "&aid=" + aid;
    }

    public static String userReportListUrl(String sid, String uid, int lastFileId, int rowNumber, String isTipoff, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "userReport/getUserReportList?&sid=" + sid + "&lastFileID=" + lastFileId + "&rowNumber=" + rowNumber + "&isTipoff=" + isTipoff + "&deviceID=" + deviceId + "&uid=" + uid + "&source=" + source + "&sign=" + sign;
    }

    public static String activeInfoUrl(String sid, String aid, String userId, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getActiveInfo?sid=" + sid + "&aid=" + aid + "&userID=" + userId + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String userReportArticleListUrl(String reporterId, String sid, int lastFileId, int rowNumber, String deviceId, String version, String uid, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "userReport/getUserReportArticleList?reporterID=" + reporterId + "&lastFileID=" + lastFileId + "&rowNumber=" + rowNumber + "&deviceID=" + deviceId + "&version=" + version + "&uid=" + uid + "&sid=" + sid + "&source=" + source + "&sign=" + sign;
    }

    public static String activeGroupUrl(String deviceId, String source, String sid, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getGroup?deviceID=" + deviceId + "&source=" + source + "&sid=" + sid + "&sign=" + sign;
    }

    public static HashMap buildBaseParams() {
        String userAgent = UserAgentHelper.getUserAgent();
        // The tenant value is TenantCodec.encode applied twice to the fixed site id "datongrb",
        // and the double-encoded result is what goes into the map.
        String tenant = TenantCodec.encode(TenantCodec.encode("datongrb"));
        String timeStamp = getTimeStamp();
        // timeStamp and nonce are produced on each call, so every map returned carries a new pair.
        String nonce = NonceGenerator.generate(false);
        // Version and source values come from EngineerSetting in the live config, read at each
        // call. A null field is stored as a null value, which HashMap permits.
        String tokenVersion = ReaderApplication.getInstace().configBean.EngineerSetting.app_token_version;
        String appVersion = ReaderApplication.getInstace().configBean.EngineerSetting.appVersion;
        String source = ReaderApplication.getInstace().configBean.EngineerSetting.app_source;
        // getDeviceId follows the privacy-consent rules described on it and may touch preferences
        // or the push SDK.
        String deviceId = getDeviceId();
        Account accountInfo = ReaderApplication.getInstace().getAccountInfo();
        // Without a signed-in account uid is "0". Otherwise it is the account's uid converted with
        // String.valueOf.
        String uid = accountInfo != null ? String.valueOf(accountInfo.getUid()) : "0";
        // A raw HashMap keyed by strings. Readers look up exact names such as "sid", "uid",
        // "deviceID" and "source", so renaming a key breaks inviteCodeUrl,
        // removeInteractionStatusUrl and any other reader.
        HashMap params = new HashMap();
        params.put("UserAgent", userAgent);
        params.put("sid", "datongrb");
        params.put("tenant", tenant);
        params.put("timeStamp", timeStamp);
        params.put("nonce", nonce);
        params.put("version", tokenVersion);
        params.put("source", source);
        params.put("resVersion", "1");
        params.put("deviceID", deviceId);
        params.put("uid", uid);
        params.put("appVersion", appVersion);
        // A new map is returned on every call, so callers may add entries without affecting other
        // requests.
        return params;
    }

    public static String activeListUrl(String sid, int rowNumber, int mine, String userId, int columnId, int lastFileId, String deviceId, String source, String sign) {
        // A negative columnId means no column filter, and columnID is left out of the query. Zero
        // and positive values, including 0, are sent as columnID.
        if (columnId < 0) {
            return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getActiveList?rowNumber=" + rowNumber + "&mine=" + mine + "&userID=" + userId + "&lastFileID=" + lastFileId + "&deviceID=" + deviceId + "&source=" + source + "&sid=" + sid + "&sign=" + sign;
        }
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getActiveList?rowNumber=" + rowNumber + "&mine=" + mine + "&userID=" + userId + "&columnID=" + columnId + "&lastFileID=" + lastFileId + "&deviceID=" + deviceId + "&source=" + source + "&sid=" + sid + "&sign=" + sign;
    }

    /**
     * Identical to buildBaseParams except for the added "aid" entry, which carries aid. A change
     * to the shared entries needs to be made in both methods.
     */
    public static HashMap buildActiveParams(String aid) {
        String userAgent = UserAgentHelper.getUserAgent();
        String tenant = TenantCodec.encode(TenantCodec.encode("datongrb"));
        String timeStamp = getTimeStamp();
        String nonce = NonceGenerator.generate(false);
        String tokenVersion = ReaderApplication.getInstace().configBean.EngineerSetting.app_token_version;
        String appVersion = ReaderApplication.getInstace().configBean.EngineerSetting.appVersion;
        String source = ReaderApplication.getInstace().configBean.EngineerSetting.app_source;
        String deviceId = getDeviceId();
        Account accountInfo = ReaderApplication.getInstace().getAccountInfo();
        String uid = accountInfo != null ? String.valueOf(accountInfo.getUid()) : "0";
        HashMap params = new HashMap();
        params.put("UserAgent", userAgent);
        params.put("sid", "datongrb");
        // The only entry not present in buildBaseParams. A null aid is stored as a null value.
        params.put("aid", aid);
        params.put("tenant", tenant);
        params.put("timeStamp", timeStamp);
        params.put("nonce", nonce);
        params.put("version", tokenVersion);
        params.put("source", source);
        params.put("resVersion", "1");
        params.put("deviceID", deviceId);
        params.put("uid", uid);
        params.put("appVersion", appVersion);
        return params;
    }

    public static String activeStatUrl(String sid, String aid, String userId, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "activity/getActiveSata?sid=" + sid + "&aid=" + aid + "&userID=" + userId + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String checkQRCodeUrl(String sid, String image, String imageType) {
        // image goes into the query unencoded, so an image payload containing characters such as +
        // or & must be encoded by the caller first.
        return "https://portal.reader-service.example/api/checkQRCodeDy?sid=" + sid + "&image=" + image + "&image_type=" + imageType;
    }

    public static String allColumnTagUrl(String uid, String sid, int cid) {
        return "https://portal.reader-service.example/api/getAllColumnTag?uid=" + uid + "&sid=" + sid + "&deviceUnicode=" + (!AppConfig.skipDeviceUnicode ? getDeviceIdUnicode() : "") + "&cid=" + cid;
    }

    public static String scoreEventUrl() {
        return ReaderApplication.getInstace().getUcUrl() + "scoreEventPro";
    }

    public static String socialAreaListUrl(String sid, String aid) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getAreaList?aid=" + aid + "&sid=" + sid;
    }

    public static String sharePosterUrl(String sid, String toUid, String aid, String articleType, String layoutIndex, String paperId, String paperDate) {
        String url = "https://portal.reader-service.example/api/sharePoster?sid=" + sid + "&aid=" + aid + "&articleType=" + articleType + "&layoutIndex=" + layoutIndex + "&paperId=" + paperId + "&paperDate=" + paperDate;
        // to_uid is appended only when toUid is non-empty, so an empty value never becomes a bare
        // "&to_uid=".
        if (StringUtils.isEmpty(toUid)) {
            return url;
        }
        return url + "&to_uid=" + toUid;
    }

    public static String articleUrl(int aid, int cid, String sid) {
        // cid is sent only when positive. For example, aid 12 with cid 0 or a negative cid gives
        // "getArticle?aid=12&sid=...", with no cid parameter.
        if (cid > 0) {
            return "https://portal.reader-service.example/api/getArticle?aid=" + aid + "&cid=" + cid + "&sid=" + sid;
        }
        return "https://portal.reader-service.example/api/getArticle?aid=" + aid + "&sid=" + sid;
    }

    public static String circleSettingUrl(String sid, String uid) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getCircleSetting?sid=" + sid + "&uid=" + uid;
    }

    public static String articlesSortedUrl(int articleCountSort, int recLastId, String sid, String cid, int lastFileId, int rowNumber, String deviceId, String uid, String source, String sign) {
        // Maps the caller's sort choice to the value sent. 0, 1 and any negative value become 0, 2
        // becomes 1, and values above 2 pass through unchanged, so 3 is sent as 3.
        if (articleCountSort <= 1) {
            articleCountSort = 0;
        } else if (articleCountSort == 2) {
            articleCountSort = 1;
        }
        // Unlike articlesUrl, cid is a String here, and the query adds articleCountSort but has no
        // version, adLastID or isRec.
        return "https://portal.reader-service.example/api/getArticlesDy?sid=" + sid + "&cid=" + cid + "&sortRule=" + ReaderApplication.getInstace().configBean.OverallSetting.sortRule + "&articleCountSort=" + articleCountSort + "&recLastID=" + recLastId + "&lastFileID=" + lastFileId + "&rowNumber=" + rowNumber + "&deviceID=" + deviceId + "&uid=" + uid + "&source=" + source + "&sign=" + sign;
    }

    public static String postInfoUrl(String sid, String id, String isPrev, String uid) {
        String url = "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getPostInfo?sid=" + sid + "&uid=" + uid + "&id=" + id;
        // isPrev is appended only when it is non-empty.
        if (StringUtils.isEmpty(isPrev)) {
            return url;
        }
        return url + "&isPrev=" + isPrev;
    }

    public static String audiosUrl(String sid, String cid, int pageSize, int lastFileId, int rowNumber, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/audio/getAudios?sid=" + sid + "&cid=" + cid + "&lastFileID=" + lastFileId + "&pageSize=" + pageSize + "&rowNumber=" + rowNumber + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String postListUrl(String sid, String uid, String toUid, String aid, int rowNumber, int lastFileId, int type, int i4, int isMine, int isMyFollow, int categoryId) {
        // When isMine is 0, the query carries to_uid and isMyFollow from the arguments. For any
        // other value it sends them empty and adds isMine=1.
        if (isMine == 0) {
            return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getPostList?sid=" + sid + "&to_uid=" + toUid + "&uid=" + uid + "&aid=" + aid + "&rowNumber=" + rowNumber + "&lastFileID=" + lastFileId + "&type=" + type + "&categoryID=" + categoryId + "&isMyFollow=" + isMyFollow;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("https://portal.reader-service.example/api/".replace("api/", ""));
        sb.append("socialCircle/getPostList");
        sb.append("?sid=");
        sb.append(sid);
        sb.append("&uid=");
        sb.append(uid);
        // to_uid and isMyFollow are sent as empty keys in this branch, and the isMyFollow argument
        // is not used.
        sb.append("&to_uid=&isMyFollow=&aid=");
        sb.append(aid);
        sb.append("&rowNumber=");
        sb.append(rowNumber);
        sb.append("&lastFileID=");
        sb.append(lastFileId);
        sb.append("&type=");
        sb.append(type);
        sb.append("&isMine=");
        // Writes the literal 1 rather than the isMine argument, so isMine 2 or -1 both yield
        // "&isMine=1".
        sb.append(1);
        sb.append("&categoryID=");
        sb.append(categoryId);
        return sb.toString();
    }

    public static String audioListUrl(int perPageNumber, String sid, String cid, int isAsc, int lastFileId, int rowNumber, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/audio/getAudoList?perPageNumber=" + perPageNumber + "&sid=" + sid + "&cid=" + cid + "&lastFileID=" + lastFileId + "&rowNumber=" + rowNumber + "&isAsc=" + isAsc + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String socialInfoUrl(String sid, String aid, String uid) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getSocialInfo?sid=" + sid + "&aid=" + aid + "&uid=" + uid;
    }

    public static String userBlockListUrl(String sid, String uid, int lastFileId, int rowNumber, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/getUserBlockList?&sid=" + sid + "&lastFileID=" + lastFileId + "&rowNumber=" + rowNumber + "&deviceID=" + deviceId + "&uid=" + uid + "&source=" + source + "&sign=" + sign;
    }

    public static String socialCircleListUrl(String sid, String uid, int rowNumber, int lastFileId, int pageSize, int isMine, int isMyFollow) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getSocialCircleList?sid=" + sid + "&uid=" + uid + "&rowNumber=" + rowNumber + "&lastFileID=" + lastFileId + "&pageSize=" + pageSize + "&isMine=" + isMine + "&isMyFollow=" + isMyFollow;
    }

    public static String categoryUrl(String sid, String aid, int showPosition) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getCategory?aid=" + aid + "&showPosition=" + showPosition + "&sid=" + sid;
    }

    public static String socialCircleNoticeInfoUrl(String sid, String noticeId, String uid) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getSocialCircleNoticeInfo?sid=" + sid + "&noticeID=" + noticeId + "&uid=" + uid;
    }

    public static String myFollowTagArticlesUrl(String sid, int cid, int labelId, int currentFollowRowNumber, int lastFileId, int rowNumber, String deviceId, String version, String uid, String source, String sign) {
        // Computed before building so getDeviceIdUnicode runs once per URL. Empty when
        // skipDeviceUnicode is set.
        String deviceIdUnicode = !AppConfig.skipDeviceUnicode ? getDeviceIdUnicode() : "";
        StringBuilder sb = new StringBuilder();
        sb.append("https://portal.reader-service.example/api/getMyFollowTagArticles?sid=");
        sb.append(sid);
        sb.append("&cid=");
        sb.append(cid);
        // labelID is added only for a positive labelId. With labelId 0 the query goes straight
        // from cid to currentFollowRowNumber, as in "...&cid=5&currentFollowRowNumber=...".
        sb.append(labelId > 0 ? "&labelID=" + labelId : "");
        sb.append("&currentFollowRowNumber=");
        sb.append(currentFollowRowNumber);
        sb.append("&deviceUnicode=");
        sb.append(deviceIdUnicode);
        sb.append("&lastFileID=");
        sb.append(lastFileId);
        sb.append("&rowNumber=");
        sb.append(rowNumber);
        sb.append("&deviceID=");
        sb.append(deviceId);
        sb.append("&version=");
        sb.append(version);
        sb.append("&uid=");
        sb.append(uid);
        sb.append("&source=");
        sb.append(source);
        sb.append("&sign=");
        sb.append(sign);
        return sb.toString();
    }

    public static String socialCircleNoticeListUrl(String sid, String aid, String type, String uid, int rowNumber, int lastFileId, int pageSize) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "socialCircle/getSocialCircleNoticeList?sid=" + sid + "&aid=" + aid + "&rowNumber=" + rowNumber + "&lastFileID=" + lastFileId + "&pageSize=" + pageSize + "&type=" + type + "&uid=" + uid;
    }

    public static String removeInteractionStatusUrl(String key, String sign) {
        try {
            // sid, uid, deviceID and source come from a fresh buildBaseParams map rather than from
            // arguments. Only key and sign are supplied by the caller.
            HashMap params = buildBaseParams();
            return "https://portal.reader-service.example/api/removeInteractionStatusDy?sid=" + params.get("sid") + "&uid=" + params.get("uid") + "&key=" + key + "&deviceID=" + params.get("deviceID") + "&source=" + params.get("source") + "&sign=" + sign;
        } catch (Exception e) {
            // Any exception while building the parameters or the string makes this return null, so
            // callers must check for null before sending the request.
            return null;
        }
    }

    public static String userRelationListUrl(String sid, String uid, String userType, String type, int rowNumber, int lastFileId, int pageSize) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://portal.reader-service.example/api/getUserRelationList?sid=");
        sb.append(sid);
        sb.append("&type=");
        sb.append(type);
        sb.append("&uid=");
        sb.append(uid);
        // userType is added only when it is non-empty.
        sb.append(!StringUtils.isEmpty(userType) ? "&userType=" + userType : "");
        sb.append("&rowNumber=");
        sb.append(rowNumber);
        sb.append("&lastFileID=");
        sb.append(lastFileId);
        sb.append("&pageSize=");
        sb.append(pageSize);
        return sb.toString();
    }

    public static String readAppSysMsgUrl(String sid, String userId, String msgId, String deviceId, String source, String msgType, String sign) {
        return "https://portal.reader-service.example/api/readAppSysMsg?sid=" + sid + "&userID=" + userId + "&msgID=" + msgId + "&deviceID=" + deviceId + "&source=" + source + "&msgType=" + msgType + "&sign=" + sign;
    }

    public static String subRankListUrl(String sid, String rankType, String rankId, String uid, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "subscribe/getSubRankList?sid=" + sid + "&rankID=" + rankId + "&rankType=" + rankType + "&uid=" + uid + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String columnUrl(String sid, int cid, String uid) {
        return "https://portal.reader-service.example/api/getColumnDy?&sid=" + sid + "&cid=" + cid + "&uid=" + uid;
    }

    public static String subRankPhaseListUrl(String sid, String uid, String rankRange, String str4, String deviceId, String source, String sign) {
        return "https://portal.reader-service.example/api/".replace("api/", "") + "subscribe/getSubRankPhaseList?sid=" + sid + "&uid=" + uid + "&rankRange=" + rankRange + "&deviceID=" + deviceId + "&source=" + source + "&sign=" + sign;
    }

    public static String columnsUrl(String sid, String cid, String deviceId, String uid, String source, String sign) {
        return "https://portal.reader-service.example/api/getColumnsDy?sid=" + sid + "&cid=" + cid + "&deviceID=" + deviceId + "&uid=" + uid + "&source=" + source + "&sign=" + sign;
    }

    public static String sunColumnsUrl(String sid, String cid, String deviceId, String uid, String source, String sign) {
        // apiVersion=2 is fixed in this query, which otherwise carries the same parameters as
        // columnsUrl against a different endpoint.
        return "https://portal.reader-service.example/api/getSunColumnsDy?sid=" + sid + "&cid=" + cid + "&apiVersion=2&deviceID=" + deviceId + "&uid=" + uid + "&source=" + source + "&sign=" + sign;
    }

    public static String columnsVersionUrl(String sid, String cid, String deviceId, String version, String uid, String source, String sign) {
        // Same endpoint and parameters as columnsUrl, with version added between deviceID and uid.
        return "https://portal.reader-service.example/api/getColumnsDy?sid=" + sid + "&cid=" + cid + "&deviceID=" + deviceId + "&version=" + version + "&uid=" + uid + "&source=" + source + "&sign=" + sign;
    }

    public static String tagsArticlesUrl(String sid, int lastFileId, int rowNumber, int labelId, String deviceId, String uid, String source, String sign) {
        // labelID is always sent here, even when 0, unlike the conditional labelID in
        // myFollowTagArticlesUrl.
        return "https://portal.reader-service.example/api/getTagsArticles?sid=" + sid + "&labelID=" + labelId + "&lastFileID=" + lastFileId + "&rowNumber=" + rowNumber + "&deviceID=" + deviceId + "&uid=" + uid + "&source=" + source + "&sign=" + sign;
    }
}
