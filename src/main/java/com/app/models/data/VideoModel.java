/*
 * Describes one video by id, title, page URL and host name, with optional metadata, and turns it
 * into a complete HTML page that embeds a player. The host map given to the lookup methods keys
 * host names to JSON strings; each lookup scans the keys without regard to case and parses the
 * matching value into a VideoHostingApiObject. createHtmlString picks one of three layouts. A host
 * found in the map gets the src taken from the metadata html plus that host's parameters. The host
 * named by the literal in the second branch gets a script embed, and any other host gets a plain
 * iframe of the URL.
 */
package com.app.models.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.utils.Logger;
import com.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoModel extends MediaModel implements Serializable, Parcelable {
    private static final long serialVersionUID = 7387812997916026954L;

    @SerializedName("id")
    String id;
    @SerializedName("title")
    String title;
    @SerializedName("url")
    String url;
    @SerializedName("host")
    String hostName;


    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public VideoModel() {

    }

    /**
     * Stays null until setMetaResponse is called; for a host in the map, a null value leaves
     * createHtmlString with an empty src.
     */
    VideoMetaResponse metaResponse;

    public VideoMetaResponse getMetaResponse() {
        return metaResponse;
    }

    public void setMetaResponse(VideoMetaResponse metaResponse) {
        this.metaResponse = metaResponse;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getHostName() {
        return hostName;
    }

    /**
     * Leaves id, title and metaResponse null, so a host listed in the map also needs
     * setMetaResponse before createHtmlString can pull a src.
     */
    public VideoModel(String url, String hostName) {
        this.url = url;
        this.hostName = hostName;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. readValue needs
     * VideoMetaResponse's class loader to rebuild the nested Parcelable, and returns null when
     * null was written.
     */
    protected VideoModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        url = in.readString();
        hostName = in.readString();
        metaResponse = (VideoMetaResponse) in.readValue(VideoMetaResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(hostName);
        dest.writeValue(metaResponse);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<VideoModel> CREATOR = new Parcelable.Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            return new VideoModel(in);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };


    /**
     * Returns true when any key equals this video's host name ignoring case; for example, key Foo
     * matches host foo. A null host name matches no key, because equalsIgnoreCase returns false
     * for null.
     */
    public boolean isOembeddedApiUrl(HashMap<String, String> videoHostingAPi) {

        Iterator jsonIterator = videoHostingAPi.keySet().iterator();
        while (jsonIterator.hasNext()) {
            String hostName = (String) jsonIterator.next();
            if (hostName.equalsIgnoreCase(getHostName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Finds a key equal to the host name ignoring case, parses its value as JSON into a
     * VideoHostingApiObject and returns its apiUrl. The result is null when no key matches or the
     * JSON has no apiUrl. If keys differ only by case, HashMap iteration order decides which one
     * is used.
     */
    public String getOembeddedApiUrl(HashMap<String, String> videoHostingAPi) {
        String hostObjectValue = null;
        String url = null;
        Iterator jsonIterator = videoHostingAPi.keySet().iterator();
        while (jsonIterator.hasNext()) {
            String hostName = (String) jsonIterator.next();
            if (hostName.equalsIgnoreCase(getHostName())) {
                hostObjectValue = videoHostingAPi.get(hostName);
                break;
            }
        }
        Gson json = new Gson();
        if (hostObjectValue != null) {
            VideoHostingApiObject api = json.fromJson(
                    hostObjectValue,
                    new TypeToken<VideoHostingApiObject>() {
                    }.getType());
            url = api.getApiUrl();
        }
        return url;
    }

    /**
     * Uses the same lookup as getOembeddedApiUrl but returns iframeParameter, which
     * createHtmlString appends right after the closing quote of the src attribute.
     */
    private String getOembeddedApiParameter(HashMap<String, String> videoHostingAPi) {
        String hostObjectValue = null;
        String url = null;
        Iterator jsonIterator = videoHostingAPi.keySet().iterator();
        while (jsonIterator.hasNext()) {
            String hostName = (String) jsonIterator.next();
            if (hostName.equalsIgnoreCase(getHostName())) {
                hostObjectValue = videoHostingAPi.get(hostName);
                break;
            }
        }
        Gson json = new Gson();
        if (hostObjectValue != null) {
            VideoHostingApiObject api = json.fromJson(
                    hostObjectValue,
                    new TypeToken<VideoHostingApiObject>() {
                    }.getType());
            url = api.getIframeParameter();
        }
        return url;
    }

    /**
     * Uses the same lookup but returns fullScreenQueryParameters, or null when the host or the
     * field is absent.
     */
    private String getFullScreenQueryParameters(HashMap<String, String> videoHostingAPi) {
        String hostObjectValue = null;
        String url = null;
        Iterator jsonIterator = videoHostingAPi.keySet().iterator();
        while (jsonIterator.hasNext()) {
            String hostName = (String) jsonIterator.next();
            if (hostName.equalsIgnoreCase(getHostName())) {
                hostObjectValue = videoHostingAPi.get(hostName);
                break;
            }
        }
        Gson json = new Gson();
        if (hostObjectValue != null) {
            VideoHostingApiObject api = json.fromJson(
                    hostObjectValue,
                    new TypeToken<VideoHostingApiObject>() {
                    }.getType());
            url = api.getFullScreenQueryParameters();
        }
        return url;
    }

    /**
     * Uses the same lookup but returns queryParameters; createHtmlString joins a non-null result
     * to the src URL with an ampersand.
     */
    private String getQueryParameters(HashMap<String, String> videoHostingAPi) {
        String hostObjectValue = null;
        String url = null;
        Iterator jsonIterator = videoHostingAPi.keySet().iterator();
        while (jsonIterator.hasNext()) {
            String hostName = (String) jsonIterator.next();
            if (hostName.equalsIgnoreCase(getHostName())) {
                hostObjectValue = videoHostingAPi.get(hostName);
                break;
            }
        }
        Gson json = new Gson();
        if (hostObjectValue != null) {
            VideoHostingApiObject api = json.fromJson(
                    hostObjectValue,
                    new TypeToken<VideoHostingApiObject>() {
                    }.getType());
            url = api.getQueryParameters();
        }
        return url;
    }

    public String createHtmlString(Context context, HashMap<String, String> videoHostingAPi) {
        String data_html = "";

        if (isOembeddedApiUrl(videoHostingAPi)) {
            Pattern pattern = Pattern.compile("\\ssrc\\b(\\S*)");
            Matcher matcher = null;
            String src = "";
            if (getMetaResponse() != null) {
                if (getMetaResponse().getHtml() != null) {
                    matcher = pattern.matcher(getMetaResponse().getHtml());
                }
            }
            if (matcher != null) {
                boolean b = matcher.find();
                if (b) {

                    src = matcher.group(0).toString();
                }
            }
            src = src.replace("src=", "\\t");
            src = src.replace("\"", "");
            src = src.replace("\\t", "\"");
            int quote = src.indexOf('"');
            if (quote >= 0) {
                src = src.substring(0, quote + 1) + TextUtils.htmlEncode(src.substring(quote + 1));
            }
            String iframeParameter = getOembeddedApiParameter(videoHostingAPi);
            // Replacing null with an empty string keeps the word null out of the tag.
            if (iframeParameter == null) {
                iframeParameter = "";
            }
            String queryParameters = getQueryParameters(videoHostingAPi);
            // The src attribute is closed here rather than inside src. The order is the URL, then
            // &queryParameters when present (added unescaped), then the quote, then
            // iframeParameter directly after it. The height is Utils.getPercentageHeight with 17,
            // written in px.
            data_html = "<!DOCTYPE html><html style=\"display: table;" +
                    "width: 100%;height: 100%;\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" " +
                    "content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head><body style=\"background-color:#000000; display: table-cell; vertical-align: middle;\">" +
                    "<iframe background=\"black;\" style=\"width:100%; height:" + Utils.getPercentageHeight(context, 17) + "px;\" id=\"calling\"  frameborder='0' " +
                    "src=" + src +
                    (queryParameters != null ? ("&" + queryParameters) : "") +
                    "\"" + iframeParameter + "></iframe>" +
                    "</body> </html>";
        } else if (getHostName().equals("aparat")) {
            String old = "/v";
            String newStr = "/embed";
            String url = this.url.replace(old, newStr);
            // The number used as the div id is the same one passed as data[rnddiv] in the script
            // URL, so the two must stay equal. The URL is HTML-escaped before the fixed query is
            // appended.
            data_html = "<!DOCTYPE html><html style=\" display:table;width:100%;height:100%\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" " +
                    "content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0\"><style> iframe{border:none;} </style></head>" +
                    "<body style=\"background-color:#000000;margin:0;display:table-cell;vertical-align:middle;\">" +
                    "<div background=\"black\" style=\"\" id=\"14755846548539588\" frameborder='0'>" + "" +
                    "<script type=\"text/JavaScript\" " +
                    "src= \"" + TextUtils.htmlEncode(url) + "?data[rnddiv]=14755846548539588&data[responsive]=yes\"></script></div>" +

                    "</div></body> </html>";
        } else {
            // Any other host embeds the stored URL, changed only by HTML escaping, in an iframe
            // that fills an absolutely positioned black div.
            data_html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" " +
                    "content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head><body " +
                    "style=\"background-color:#000000;\"> <div style=\"margin:0; padding:0; left:0; " +
                    "right:0; position: absolute;top: 0;bottom: 0; width: 100%;height: 100%; " +
                    "background-color:#000000;\"><iframe background=\"black;\" style=\"margin:0 0 0 0; " +
                    "padding:0 0 0 0; width:100%; height:100%;\" id=\"calling\" frameborder='0' " +
                    "src= \"" + TextUtils.htmlEncode(url) + "\" frameborder=\"0\" ></iframe></div>" +
                    "</body> </html>";
        }
        Logger.e("Video String ", data_html);
        return data_html;
    }
}
