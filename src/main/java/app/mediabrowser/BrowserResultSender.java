/*
 * Wraps a ResultDispatcher and turns media item results into Parcel objects before passing them
 * on, choosing the result shape by resultType. resultType comes from requestCode, or is fixed at 2
 * by the four-argument constructor. detach forwards to the MediaBrowserService.Result held as the
 * dispatcher's target, with the same call for every type.
 */
package app.mediabrowser;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

import app.callbacks.ResultDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BrowserResultSender extends BrowserServiceBase {
   /**
    * Selects the branch in both sendResult and detach; values other than 0 and 1 behave like 2.
    */
   public final int resultType;
   public final ResultDispatcher resultHolder;

   public BrowserResultSender(String target, ResultDispatcher resultHolder, int requestCode) {
      super(target);
      this.resultType = requestCode;
      this.resultHolder = resultHolder;
   }

   // Type 1 delivers a single item, the other types a list of items, each written into its own Parcel.
   @Override
   public void sendResult(Object result) {
      switch(this.resultType) {
         case 0: {
            List<MediaItemParcelable> mediaItemParcelables = (List)result;
            List parcels;
            if (mediaItemParcelables == null) {
               // For type 0 a null list is sent as null on API 24 and later and as an empty list
               // below that; the default branch sends null on every version.
               parcels = Build.VERSION.SDK_INT >= 24 ? null : Collections.emptyList();
            } else {
               // Sized to the input, one Parcel per item, in the same order as the input list.
               ArrayList itemParcels = new ArrayList<>(mediaItemParcelables.size());
               for (MediaItemParcelable item : mediaItemParcelables) {
                  Parcel parcel = Parcel.obtain();
                  item.writeToParcel(parcel, 0);
                  itemParcels.add(parcel);
               }
               parcels = itemParcels;
            }
            this.resultHolder.sendResult(parcels);
            return;
         }
         case 1: {
            MediaItemParcelable item = (MediaItemParcelable)result;
            ResultDispatcher resultHolder = this.resultHolder;
            if (item == null) {
               // A null item is forwarded as null, not as an empty Parcel.
               resultHolder.sendResult(null);
            } else {
               Parcel parcel = Parcel.obtain();
               item.writeToParcel(parcel, 0);
               resultHolder.sendResult(parcel);
            }
            return;
         }
         default: {
            List<MediaItemParcelable> items = (List)result;
            ResultDispatcher resultHolder = this.resultHolder;
            if (items == null) {
               resultHolder.sendResult(null);
            } else {
               ArrayList itemParcels = new ArrayList<>(items.size());
               for (MediaItemParcelable item : items) {
                  Parcel parcel = Parcel.obtain();
                  item.writeToParcel(parcel, 0);
                  itemParcels.add(parcel);
               }
               resultHolder.sendResult(itemParcels);
            }
            return;
         }
      }
   }

   @Override
   public void detach() {
      switch(this.resultType) {
         case 0:
            ((MediaBrowserService.Result)this.resultHolder.target).detach();
            break;
         case 1:
            ((MediaBrowserService.Result)this.resultHolder.target).detach();
            break;
         default:
            ((MediaBrowserService.Result)this.resultHolder.target).detach();
      }
   }

   /**
    * Always yields type 2, the list branch that forwards a null list as null.
    */
   public BrowserResultSender(ExtendedBrowserService service, String target, ResultDispatcher resultHolder, Bundle options) {
      super(target);
      this.resultType = 2;
      this.resultHolder = resultHolder;
   }
}
