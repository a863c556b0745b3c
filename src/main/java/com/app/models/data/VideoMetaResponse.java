/*
 * Carries a video's metadata as Gson fills it from the snake_case JSON keys, and moves between
 * Android components either as a Parcelable or through Java serialization.
 * VideoModel.createHtmlString searches its html field for the player's src attribute.
 */
package com.app.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoMetaResponse implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("type")
    String type;
    @SerializedName("html")
    String html;
    @SerializedName("thumbnail_url")
    String thumbnail_url;
    @SerializedName("provider_name")
    String provider_name;
    @SerializedName("provider_url")
    String provider_url;


    public String getType() {
        return type;
    }

    public String getHtml() {
        return html;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public String getProvider_url() {
        return provider_url;
    }


    /**
     * Reads the five strings in exactly the order writeToParcel writes them; changing one order
     * without the other would shift each value into the wrong field.
     */
    protected VideoMetaResponse(Parcel in) {
        type = in.readString();
        html = in.readString();
        thumbnail_url = in.readString();
        provider_name = in.readString();
        provider_url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(html);
        dest.writeString(thumbnail_url);
        dest.writeString(provider_name);
        dest.writeString(provider_url);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<VideoMetaResponse> CREATOR = new Parcelable.Creator<VideoMetaResponse>() {
        @Override
        public VideoMetaResponse createFromParcel(Parcel in) {
            return new VideoMetaResponse(in);
        }

        @Override
        public VideoMetaResponse[] newArray(int size) {
            return new VideoMetaResponse[size];
        }
    };
}
