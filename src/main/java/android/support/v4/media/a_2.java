/*
 * Rebuilds many unrelated parcelable types through one Parcelable.Creator, with the constructor's
 * kind value choosing which type a call produces. createFromParcel and newArray switch on the same
 * kind, so each kind must name the same class in both switches. Kinds 0 to 28 each have their own
 * case, and any other value falls to SourceParcel. Cases that read fields inline must read them in
 * exactly the order and width the writer used, since a Parcel has no field names and one misplaced
 * read shifts every later value.
 */
package android.support.v4.media;

import a2.ParcelData;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.versionedparcelable.ParcelImpl;

import b.ParcelState;

import C3.SourceParcel;

import c3.AlignMode;
import c3.CropMode;
import c3.FitMode;
import c3.ImageOptions;
import c3.Orientation;
import c3.ScaleMode;

import e.ParcelEntry;
import e.PendingIntentHolder;

import e3.ParcelRecord;
import e3.SourceAlpha;
import e3.SourceDelta;
import e3.SourceBeta;
import e3.SourceEpsilon;
import e3.SourceGamma;
import e3.SourceZeta;

import java.util.ArrayList;

import l2.GroupedRangeParcel;
import l2.IndexedRangeParcel;
import l2.PositionInfo;

import app.camera.ui.Checks;

import p0.IntValueParcel;

import z0.FloatValueParcel;
import z0.IntParcelHolder;
import z0.LongValueParcel;

/**
 * One creator shared by many parcelable types; {@code kind} selects the type.
 */
public final class a_2 implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so a given creator instance always yields one
     * type. A value outside 0..28, negatives included, selects SourceParcel in both methods.
     */
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returned only when case 1 finds a null framework description and breaks. Every other
        // case returns directly from inside the switch.
        Object result = null;
        switch (kind) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The framework MediaDescription creator does the actual reading. Its getters are
                // then copied into a MediaDescriptionCompat, so this case consumes exactly what
                // that creator consumes.
                Object descriptionObj = MediaDescription.CREATOR.createFromParcel(parcel);
                if (descriptionObj != null) {
                    MediaDescription description = (android.media.MediaDescription) descriptionObj;
                    String id = description.getMediaId();
                    CharSequence title = description.getTitle();
                    CharSequence subtitle = description.getSubtitle();
                    CharSequence descText = description.getDescription();
                    Bitmap iconBitmap = description.getIconBitmap();
                    Uri iconUri = description.getIconUri();
                    Bundle extras = description.getExtras();
                    Uri mediaUri = null;
                    if (extras != null) {
                        // The loader is set on the extras before any lookup, so the bundle's
                        // contents unparcel with it when the media URI key is read.
                        extras.setClassLoader(android.support.v4.media.session.a_2.class.getClassLoader());
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if (mediaUri != null) {
                        // When the extras hold exactly the media URI and the null-bundle flag,
                        // they carry nothing else and become null. Otherwise both helper keys are
                        // removed and the remaining entries are kept. For example, {MEDIA_URI,
                        // NULL_BUNDLE_FLAG} gives null extras, while {MEDIA_URI, "k"} gives {"k"}.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // A URI found in the extras takes precedence. The description's own
                    // getMediaUri is used only when the extras gave none.
                    Uri finalMediaUri = mediaUri != null ? mediaUri : description.getMediaUri();
                    MediaDescriptionCompat compat = new MediaDescriptionCompat(id, title, subtitle, descText, iconBitmap, iconUri, extras, finalMediaUri);
                    // The framework object that was read is kept on the result's h0 field
                    // alongside the copied values.
                    compat.h0 = descriptionObj;
                    return compat;
                }
                break;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The style int is read before the float value, matching the order the pair was
                // written.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // The wrapper is built empty, and its x field is then filled by the framework
                // ResultReceiver creator.
                wrapper.x = ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            case 6:
                // Reads one nested parcelable with a null class loader and hands it unchanged to
                // the token constructor.
                Parcelable tokenParcelable = parcel.readParcelable((ClassLoader) null);
                return new MediaSessionCompat$Token(tokenParcelable);
            case 7:
                ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
                // Five ints are read in a fixed order into fields x, z, X, Y and y respectively.
                // The field order is not alphabetical, so any change here must keep this exact
                // mapping.
                int volumeType = parcel.readInt();
                volumeInfo.x = volumeType;
                int audioStream = parcel.readInt();
                volumeInfo.z = audioStream;
                int controlType = parcel.readInt();
                volumeInfo.X = controlType;
                int maxVolume = parcel.readInt();
                volumeInfo.Y = maxVolume;
                int currentVolume = parcel.readInt();
                volumeInfo.y = currentVolume;
                return volumeInfo;
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ParcelState(parcel);
            case 10:
                return new ParcelEntry(parcel);
            case 11:
                Checks.checkParameterNotNull(parcel, "inParcel");
                // The IntentSender must be present, so it is checked for null before the cast. The
                // Intent read next is not checked and can be null if a null was written.
                Parcelable senderParcel = parcel.readParcelable(IntentSender.class.getClassLoader());
                Checks.checkNotNull(senderParcel);
                IntentSender sender = (IntentSender) senderParcel;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The flags int comes before the request code, and both follow the two
                // parcelables.
                int flags = parcel.readInt();
                int requestCode = parcel.readInt();
                return new PendingIntentHolder(sender, intent, flags, requestCode);
            case 12:
                int intVal = parcel.readInt();
                return new IntValueParcel(intVal);
            case 13:
                float floatVal = parcel.readFloat();
                return new FloatValueParcel(floatVal);
            case 14:
                int intVal2 = parcel.readInt();
                return new IntParcelHolder(intVal2);
            case 15:
                long longVal = parcel.readLong();
                return new LongValueParcel(longVal);
            case 16:
                Checks.checkParameterNotNull(parcel, "inParcel");
                return new ParcelData(parcel);
            case 17:
                PositionInfo posInfo = new PositionInfo();
                posInfo.position = parcel.readInt();
                posInfo.offset = parcel.readInt();
                // In this case and cases 18 and 19, a boolean is an int where only 1 means true.
                // Case 21 instead treats any nonzero int as true, so a stored 2 reads as false
                // here but true there.
                boolean visible = parcel.readInt() == 1;
                posInfo.visible = visible;
                return posInfo;
            case 18:
                IndexedRangeParcel indexedRange = new IndexedRangeParcel();
                indexedRange.index = parcel.readInt();
                indexedRange.offset = parcel.readInt();
                boolean flag1 = parcel.readInt() == 1;
                indexedRange.flag = flag1;
                // A length prefix precedes the array. For example, a stream of 3,4,5,6 after it
                // fills values with {4,5,6}.
                int arrSize = parcel.readInt();
                // The array is allocated and read only for a positive length. A zero or negative
                // length leaves values as the object's default and consumes no further ints.
                if (arrSize > 0) {
                    int[] arr = new int[arrSize];
                    indexedRange.values = arr;
                    // readIntArray fills a preallocated array, so its length must match what was
                    // written or later reads drift.
                    parcel.readIntArray(arr);
                }
                return indexedRange;
            case 19:
                GroupedRangeParcel groupedRange = new GroupedRangeParcel();
                groupedRange.position = parcel.readInt();
                groupedRange.offset = parcel.readInt();
                // Each of the two arrays has its own length prefix. The length is stored in its
                // size field even when it is zero or negative, but the array itself is then
                // neither allocated nor read.
                int sz1 = parcel.readInt();
                groupedRange.firstRangeSize = sz1;
                if (sz1 > 0) {
                    int[] range1 = new int[sz1];
                    groupedRange.firstRange = range1;
                    parcel.readIntArray(range1);
                }
                int sz2 = parcel.readInt();
                groupedRange.secondRangeSize = sz2;
                if (sz2 > 0) {
                    int[] range2 = new int[sz2];
                    groupedRange.secondRange = range2;
                    parcel.readIntArray(range2);
                }
                // The three flags come after both arrays, so the arrays' lengths decide where
                // these ints sit in the stream.
                boolean b1 = parcel.readInt() == 1;
                groupedRange.firstFlag = b1;
                boolean b2 = parcel.readInt() == 1;
                groupedRange.secondFlag = b2;
                boolean b3 = parcel.readInt() == 1;
                groupedRange.thirdFlag = b3;
                // List elements unparcel with IndexedRangeParcel's class loader, so nested range
                // objects of that kind can be restored.
                ArrayList list = parcel.readArrayList(IndexedRangeParcel.class.getClassLoader());
                groupedRange.ranges = list;
                return groupedRange;
            case 20:
                return new ParcelImpl(parcel);
            case 21:
                Checks.checkParameterNotNull(parcel, "parcel");
                // Case 21 restores an ImageOptions record field by field. Booleans are ints where
                // nonzero means true, and enums are stored by constant name and turned back with
                // valueOf. An unknown name makes valueOf throw IllegalArgumentException, and a
                // null string makes it throw NullPointerException.
                boolean isTransparent = parcel.readInt() != 0;
                boolean deblocking = parcel.readInt() != 0;

                // The scale and align enum names precede the three floats, so the string reads and
                // float reads must stay in this order.
                String scaleStr = parcel.readString();
                ScaleMode scaleMode = ScaleMode.valueOf(scaleStr);
                String alignStr = parcel.readString();
                AlignMode alignMode = AlignMode.valueOf(alignStr);

                float scaleX = parcel.readFloat();
                float skewX = parcel.readFloat();
                float skewY = parcel.readFloat();

                String fitStr = parcel.readString();
                FitMode fitMode = FitMode.valueOf(fitStr);
                String cropStr = parcel.readString();
                CropMode cropMode = CropMode.valueOf(cropStr);

                boolean paddingDisabled = parcel.readInt() != 0;
                boolean paddingEnabled = parcel.readInt() != 0;
                boolean cropEnabled = parcel.readInt() != 0;
                int errorDrawable = parcel.readInt();
                boolean cached = parcel.readInt() != 0;
                boolean fade = parcel.readInt() != 0;
                boolean freeze = parcel.readInt() != 0;
                int placeholderDrawable = parcel.readInt();
                float transitionDuration = parcel.readFloat();
                boolean retain = parcel.readInt() != 0;
                int retryCount = parcel.readInt();
                int memoryMaxSize = parcel.readInt();
                float memorySizePerc = parcel.readFloat();
                int direction = parcel.readInt();
                float sigma = parcel.readFloat();
                float wradius = parcel.readFloat();
                float hradius = parcel.readFloat();
                int tintColor = parcel.readInt();
                int tintMode = parcel.readInt();
                float saturation = parcel.readFloat();
                int ctrPicture = parcel.readInt();
                int ctrInside = parcel.readInt();
                int ansChin = parcel.readInt();
                int ansCin = parcel.readInt();
                int ansChout = parcel.readInt();
                int ansCout = parcel.readInt();
                int ansLin = parcel.readInt();
                int ansLout = parcel.readInt();

                // Reads a CharSequence with the framework TextUtils creator, which restores text
                // written by TextUtils.writeToParcel, including its spans.
                CharSequence text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int gifMode = parcel.readInt();
                // A nullable Integer is written as a presence int followed, only when nonzero, by
                // the value. For example, [0] gives null and consumes one int, while [1, 7] gives
                // 7 and consumes two.
                Integer gifIndex = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                // Both the file Uri here and the Rect below are read with ImageOptions' class
                // loader, and either may come back null.
                Uri fileUri = (Uri) parcel.readParcelable(ImageOptions.class.getClassLoader());
                String fmtStr = parcel.readString();
                // The compress format is restored by its enum name. The quality, width and height
                // ints that follow are read as raw values.
                Bitmap.CompressFormat fmt = Bitmap.CompressFormat.valueOf(fmtStr);
                int quality = parcel.readInt();
                int outWidth = parcel.readInt();
                int outHeight = parcel.readInt();

                String orientStr = parcel.readString();
                Orientation orientation = Orientation.valueOf(orientStr);

                boolean forceSize = parcel.readInt() != 0;
                Rect targetSize = (Rect) parcel.readParcelable(ImageOptions.class.getClassLoader());
                int asyncCount = parcel.readInt();

                boolean async = parcel.readInt() != 0;
                boolean black = parcel.readInt() != 0;
                boolean decode = parcel.readInt() != 0;
                int errRotation = parcel.readInt();
                boolean round = parcel.readInt() != 0;
                boolean bitmapSmall = parcel.readInt() != 0;

                CharSequence uriText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int ctrAnimate = parcel.readInt();
                boolean doctorModel = parcel.readInt() != 0;
                boolean thumb = parcel.readInt() != 0;
                String urlText = parcel.readString();
                // createStringArrayList returns null when a negative length was written, so
                // domains may be null rather than empty.
                ArrayList<String> domains = parcel.createStringArrayList();
                float intervalRetry = parcel.readFloat();
                int maxRetry = parcel.readInt();
                String stringValue = parcel.readString();
                int hlsMode = parcel.readInt();
                // The four trailing nullable Integers use the same presence-int scheme as
                // gifIndex. Each therefore consumes one or two ints depending on its flag.
                Integer fabTrue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer fabAmount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer fabBackground = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer fabPadding = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());

                // The arguments are passed in the exact order they were read. Any field added to
                // the record needs a matching read in the same position here and in the writer.
                return new ImageOptions(
                        isTransparent, deblocking,
                        scaleMode, alignMode, scaleX, skewX, skewY,
                        fitMode, cropMode,
                        paddingDisabled, paddingEnabled, cropEnabled,
                        errorDrawable, cached, fade, freeze,
                        placeholderDrawable, transitionDuration, retain,
                        retryCount, memoryMaxSize, memorySizePerc, direction,
                        sigma, wradius, hradius, tintColor, tintMode, saturation,
                        ctrPicture, ctrInside, ansChin, ansCin, ansChout, ansCout,
                        ansLin, ansLout, text, gifMode, gifIndex,
                        fileUri, fmt, quality, outWidth, outHeight,
                        orientation, forceSize, targetSize, asyncCount,
                        async, black, decode, errRotation, round, bitmapSmall,
                        uriText, ctrAnimate, doctorModel, thumb,
                        urlText, domains, intervalRetry, maxRetry, stringValue, hlsMode,
                        fabTrue, fabAmount, fabBackground, fabPadding);
            case 22:
                Checks.checkParameterNotNull(parcel, "source");
                return new SourceAlpha(parcel);
            case 23:
                Checks.checkParameterNotNull(parcel, "source");
                return new SourceBeta(parcel);
            case 24:
                Checks.checkParameterNotNull(parcel, "source");
                return new SourceGamma(parcel);
            case 25:
                Checks.checkParameterNotNull(parcel, "source");
                return new SourceDelta(parcel);
            case 26:
                Checks.checkParameterNotNull(parcel, "parcel");
                // Three ints followed by four strings are read for ParcelRecord.
                int a = parcel.readInt();
                int b = parcel.readInt();
                int c = parcel.readInt();
                String s1 = parcel.readString();
                String s2 = parcel.readString();
                String s3 = parcel.readString();
                String s4 = parcel.readString();
                // The last three constructor arguments are fixed at null, null and false rather
                // than read, so those parts of a ParcelRecord do not survive parceling.
                return new ParcelRecord(a, b, c, s1, s2, s3, s4, null, null, false);
            case 27:
                Checks.checkParameterNotNull(parcel, "source");
                return new SourceEpsilon(parcel);
            case 28:
                Checks.checkParameterNotNull(parcel, "source");
                return new SourceZeta(parcel);
            // Catches every kind outside 0..28, so an out-of-range kind still yields a
            // SourceParcel rather than failing.
            default:
                Checks.checkParameterNotNull(parcel, "source");
                return new SourceParcel(parcel);
        }
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new ParcelState[size];
            case 10:
                return new ParcelEntry[size];
            case 11:
                return new PendingIntentHolder[size];
            case 12:
                return new IntValueParcel[size];
            case 13:
                return new FloatValueParcel[size];
            case 14:
                return new IntParcelHolder[size];
            case 15:
                return new LongValueParcel[size];
            case 16:
                return new ParcelData[size];
            case 17:
                return new PositionInfo[size];
            case 18:
                return new IndexedRangeParcel[size];
            case 19:
                return new GroupedRangeParcel[size];
            case 20:
                return new ParcelImpl[size];
            case 21:
                return new ImageOptions[size];
            case 22:
                return new SourceAlpha[size];
            case 23:
                return new SourceBeta[size];
            case 24:
                return new SourceGamma[size];
            case 25:
                return new SourceDelta[size];
            case 26:
                return new ParcelRecord[size];
            case 27:
                return new SourceEpsilon[size];
            case 28:
                return new SourceZeta[size];
            default:
                return new SourceParcel[size];
        }
    }
}
