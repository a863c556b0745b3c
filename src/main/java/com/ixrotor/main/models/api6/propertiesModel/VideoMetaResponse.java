/*
 * Holds a video's embed metadata (type, html snippet, provider name and url, thumbnail url),
 * mapped from JSON by Gson and passed between Android components as a Parcelable. The parcel
 * constructor and writeToParcel handle the five strings as one fixed sequence. VideoModel reads
 * html from it to pull out the iframe source.
 */
package com.ixrotor.main.models.api6.propertiesModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoMetaResponse implements Parcelable {
    @SerializedName("type")
    String type;

    @SerializedName("html")
    String html;

    @SerializedName("provider_name")
    String provider_name;

    @SerializedName("thumbnail_url")
    String thumbnail_url;

    @SerializedName("provider_url")
    String provider_url;

    /**
     * Reads in the same order writeToParcel writes, with thumbnail_url before provider_name unlike
     * the field order; adding a field means changing both methods in step.
     */
    protected VideoMetaResponse(Parcel in) {
        type = in.readString();
        html = in.readString();
        thumbnail_url = in.readString();
        provider_name = in.readString();
        provider_url = in.readString();
    }

    public static final Creator<VideoMetaResponse> CREATOR = new Creator<VideoMetaResponse>() {
        @Override
        public VideoMetaResponse createFromParcel(Parcel in) {
            return new VideoMetaResponse(in);
        }

        @Override
        public VideoMetaResponse[] newArray(int size) {
            return new VideoMetaResponse[size];
        }
    };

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(html);
        dest.writeString(thumbnail_url);
        dest.writeString(provider_name);
        dest.writeString(provider_url);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the flags are 0.
        return 0;
    }
}
