/*
 * Describes one video attached to a property and turns it into a standalone HTML page that embeds
 * it. Fields come from JSON through Gson or from a Parcel, and metaResponse carries fetched embed
 * metadata. createHtmlString picks one of three layouts. Hosts listed in
 * AppConstants.iFrameSettings get an iframe whose src is lifted from metaResponse's html plus that
 * host's settings. The host "aparat" gets a script embed built from the rewritten url, and any
 * other host gets a full-page iframe on the raw url.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixrotor.main.utils.DisplayUtils;
import com.ixrotor.main.utils.constants.AppConstants;
import com.google.gson.annotations.SerializedName;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoModel extends MediaModel implements Parcelable {
    public static final String KEY = "VideoModel";

    @SerializedName("id")
    String id;

    @SerializedName("title")
    String title;

    @SerializedName("url")
    String url;

    @SerializedName("host")
    String hostName;

    /**
     * Has no SerializedName, so Gson matches it by its field name; it is written to the parcel
     * after hostName.
     */
    VideoMetaResponse metaResponse;

    public VideoModel() {
    }

    public VideoModel(String url, String hostName) {
        this.url = url;
        this.hostName = hostName;
    }

    protected VideoModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        url = in.readString();
        hostName = in.readString();
        metaResponse = in.readParcelable(VideoMetaResponse.class.getClassLoader());
    }

    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            return new VideoModel(in);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(hostName);
        dest.writeParcelable(metaResponse, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
     * Matches hostName against the iFrameSettings keys ignoring case, e.g. "Vimeo" matches a key
     * "vimeo"; a null hostName never matches, so the result is false.
     */
    public boolean isOembeddedApiUrl() {
        for (String key : AppConstants.iFrameSettings.keySet()) {
            if (key.equalsIgnoreCase(getHostName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the map's own spelling of the matched key, so iFrameSettings.get finds the entry
     * even when hostName differs in case; createHtmlString calls it only after isOembeddedApiUrl
     * returned true.
     */
    private String getIframeSettingsKey() {
        for (String key : AppConstants.iFrameSettings.keySet()) {
            if (key.equalsIgnoreCase(getHostName())) {
                return key;
            }
        }
        return getHostName();
    }

    public String createHtmlString(Context context) {
        String htmlTag = "";
        if (isOembeddedApiUrl()) {
            // Extract the src attribute of the iframe from the html string of the metaResponse.
            String myFilterOfIframe = "\\ssrc\\b(\\S*)";
            Pattern p = Pattern.compile(myFilterOfIframe);
            Matcher m = null;
            String result = "";

            if (getMetaResponse() != null && getMetaResponse().getHtml() != null) {
                m = p.matcher(getMetaResponse().getHtml());
            }
            // With no metadata, no html or no match, result stays empty.
            if (m != null && m.find()) {
                result = m.group(0).toString();
            }

            // Drop the "src=" prefix and the quotes, leaving the bare url.
            result = result.replace("src=", "");
            result = result.replace("\"", "");
            result = result.trim();

            String settingsKey = getIframeSettingsKey();
            String iframeParameterForVimeo = AppConstants.iFrameSettings.get(settingsKey).getIframeParameter() != null ? AppConstants.iFrameSettings.get(settingsKey).getIframeParameter() : "";

            String queryParameters = AppConstants.iFrameSettings.get(settingsKey).getQueryParameters();

            // The iframe height in pixels comes from DisplayUtils.getPercentageHeight with 17,
            // while the other two layouts size by CSS percentages.
            int screeHeight = DisplayUtils.getPercentageHeight(context, 17);
            htmlTag = "<!DOCTYPE html>" +
                    "<html style=\"display: table;width: 100%;height: 100%;\">" +
                    "<head>" +
                    "<meta charset=\"utf-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">" +
                    "</head>" +
                    "<body style=\"background-color:#000000; display: table-cell; vertical-align: middle;\">" +
                    "<iframe background=\"black;\" style=\"width:100%; height:" + (screeHeight) + "px;\" id=\"calling\"  frameborder='0' src=\"" + TextUtils.htmlEncode(result + (queryParameters != null ? "&" + queryParameters : "")) + "\"" + iframeParameterForVimeo + ">" +
                    "</iframe>" +
                    "</body>" +
                    " </html>";
        } else if ("aparat".equals(getHostName())) {
            if (url.startsWith("http://")) {
                url = url.replace("http://", "https://");
            } else if (!url.startsWith("https://")) {
                url = "https://" + url;
            }
            // replace rewrites every "/v" in the url, not just the first one.
            url = url.replace("/v", "/embed");
            // The div id and the data[rnddiv] value in the script src are the same literal; change
            // them together.
            htmlTag = "<!DOCTYPE html>" +
                    "<html style=\" display:table;width:100%;height:100%\">" +
                    "<head>" +
                    "<meta charset=\"utf-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0\">" +
                    "<style> iframe{border:none;} </style>" +
                    "</head>" +
                    "<body style=\"background-color:#000000;margin:0;display:table-cell;vertical-align:middle;\">" +
                    "<div background=\"black\" style=\"\" id=\"14755846548539588\" frameborder='0'>" +
                    "<script type=\"text/JavaScript\" src= \"" + TextUtils.htmlEncode(url) + "?data[rnddiv]=14755846548539588&data[responsive]=yes\"></script>" +
                    "</div></body> " +
                    "</html>";
        } else {
            // Fallback layout: an iframe stretched over an absolutely positioned full-screen div,
            // pointing straight at the HTML-encoded url.
            htmlTag = "<!DOCTYPE html>" +
                    "<html>" +
                    "<head>" +
                    "<meta charset=\"utf-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">" +
                    "</head>" +
                    "<body style=\"background-color:#000000;\"> " +
                    "<div style=\"margin:0; padding:0; left:0; right:0; position: absolute;top: 0;bottom: 0; width: 100%;height: 100%; background-color:#000000;\">" +
                    "<iframe background=\"black;\" style=\"margin:0 0 0 0; padding:0 0 0 0; width:100%; height:100%;\" id=\"calling\" frameborder='0' src= \"" + TextUtils.htmlEncode(url) + "\" frameborder=\"0\" ></iframe>" +
                    "</div></body> " +
                    "</html>";
        }
        return htmlTag;
    }


}
