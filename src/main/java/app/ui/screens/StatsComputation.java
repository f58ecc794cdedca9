/*
 * Runs one of thirteen list computations chosen by operation, each returning a boxed result from
 * the same stored list. They cover a count, a grouping, maxima and a sum over Stat records, and
 * conversion of PaperStats to Stat. They also filter and pair BaseProfile values and search
 * connected providers. items holds different element types for different operations, so the cast
 * in each branch must match what the caller put in the list.
 */
package app.ui.screens;

import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.PaperStats;
import com.dorbelia.core.models.ProviderOrigin;
import com.dorbelia.core.models.Stat;
import com.colibrio.readingsystem.base.VisibleContentRectData;
import app.account.ConnectedProvider;
import app.account.LoginProvider;
import app.profile.ThirdPartyShowPropertiesState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class StatsComputation implements kotlin.jvm.functions.Function0<Object> {
  /**
   * Values 0 to 11 each have their own branch. Any other value, such as 12, runs the
   * connected-provider search in the default branch.
   */
  public final int operation;

  public final List items;

  public StatsComputation(int operation, List items) {
    this.operation = operation;
    this.items = items;
  }

  @Override
  public final Object invoke() {
    switch (operation) {
      case 0:
        return this.items.size();
      case 1: {
        // LinkedHashMap keeps the groups in first-seen key order, and each group keeps list order.
        // For example, rects whose b values are 10.0, 20.0, 10.0 give {10.0=[first, third],
        // 20.0=[second]}.
        LinkedHashMap map = new LinkedHashMap();
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
          Object next = iterator.next();
          Double key = ((VisibleContentRectData) next).getClientRect().b;
          Object group = map.get(key);
          if (group == null) {
            group = new ArrayList();
            map.put(key, group);
          }
          ((List) group).add(next);
        }
        return map;
      }
      case 2:
        // firstOrNull yields null for an empty list, and that null is what goes to D0.d_2.O
        // together with D0.U_2.f.
        return D0.d_2.O(
            kotlin.collections.CollectionsKt.firstOrNull(this.items),
            D0.U_2.f);
      case 3: {
        Iterator iterator = this.items.iterator();
        Integer maxMinutes;
        if (!iterator.hasNext()) {
          maxMinutes = null;
        } else {
          Stat stat = (Stat) iterator.next();
          // Each of the four second counts is divided by 60 and truncated separately before the
          // sum. 59 audio seconds plus 59 paper seconds therefore add 0 minutes, while 130 audio
          // and 70 digital seconds give 2 + 1 = 3.
          maxMinutes = (int) (stat.getAudioSeconds() / 60)
              + (int) (stat.getDigitalSeconds() / 60) + (int) (stat.getPaperSeconds() / 60)
              + (int) (stat.getListenAndReadSeconds() / 60);
          while (iterator.hasNext()) {
            Stat nextStat = (Stat) iterator.next();
            Integer minutes = (int) (nextStat.getAudioSeconds() / 60)
                + (int) (nextStat.getDigitalSeconds() / 60) + (int) (nextStat.getPaperSeconds() / 60)
                + (int) (nextStat.getListenAndReadSeconds() / 60);
            // The strict less-than keeps the first maximum on ties. An empty list leaves
            // maxMinutes null, and the method returns 0 in that case.
            if (((Comparable) maxMinutes).compareTo((Object) minutes) < 0) {
              maxMinutes = minutes;
            }
          }
        }
        return maxMinutes != null ? maxMinutes.intValue() : 0;
      }
      case 4: {
        Iterator iterator = this.items.iterator();
        Integer maxMinutes;
        if (!iterator.hasNext()) {
          maxMinutes = null;
        } else {
          // This is the same maximum as case 3 but over paper seconds only, so 125 seconds counts
          // as 2 minutes. An empty list gives 0.
          maxMinutes = (int) (((Stat) iterator.next()).getPaperSeconds() / 60);
          while (iterator.hasNext()) {
            Integer minutes = (int) (((Stat) iterator.next()).getPaperSeconds() / 60);
            if (((Comparable) maxMinutes).compareTo((Object) minutes) < 0) {
              maxMinutes = minutes;
            }
          }
        }
        return maxMinutes != null ? maxMinutes.intValue() : 0;
      }
      case 5: {
        Iterator iterator = this.items.iterator();
        Integer maxWords;
        if (!iterator.hasNext()) {
          maxWords = null;
        } else {
          // Finds the largest words-per-minute value, returning 0 for an empty list.
          maxWords = ((Stat) iterator.next()).getWordsPerMinute();
          while (iterator.hasNext()) {
            Integer words = ((Stat) iterator.next()).getWordsPerMinute();
            if (((Comparable) maxWords).compareTo((Object) words) < 0) {
              maxWords = words;
            }
          }
        }
        return maxWords != null ? maxWords.intValue() : 0;
      }
      case 6: {
        // The initial capacity is the list size, because a List is always a Collection.
        ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(
            this.items, 10));
        Iterator iterator2 = this.items.iterator();
        while (iterator2.hasNext()) {
          PaperStats paperStats = (PaperStats) iterator2.next();
          // minutesRead is cast to int. A null secondsRead or pagesRead becomes 0, and each value
          // is written into two positions of the new Stat. All other numeric fields are 0, and the
          // output keeps input order.
          int minutesRead = (int) paperStats.getMinutesRead();
          long defaultSeconds = 0L;
          list.add(new Stat(paperStats.getDateKey(),
              paperStats.getSecondsRead() != null ? paperStats.getSecondsRead().longValue() : 0L,
              minutesRead, 0L,
              0L, 0L,
              0L, 0L,
              paperStats.getSecondsRead() != null ? paperStats.getSecondsRead().longValue() : defaultSeconds,
              paperStats.getPagesRead() != null ? paperStats.getPagesRead().intValue() : 0,
              0, Integer.valueOf(0),
              paperStats.getPagesRead() != null ? paperStats.getPagesRead().intValue() : 0,
              0, 0, 0, 0, 0, 0L));
        }
        return list;
      }
      case 7:
        return androidx.datastore.preferences.protobuf.k0_2.z0(this.items);
      case 8: {
        List list = this.items;
        // Sums paper pages as an int, so an empty list gives 0 and a total past Integer.MAX_VALUE
        // wraps around.
        int pages = 0;
        for (Iterator it = list.iterator(); it.hasNext(); ) {
          pages += ((Stat) it.next()).getPaperPages();
        }
        return pages;
      }
      case 9:
        // Returns a new iterator over the list rather than a computed value.
        return this.items.iterator();
      case 10: {
        List list2 = new ArrayList();
        Iterator it3 = this.items.iterator();
        while (it3.hasNext()) {
          Object next2 = it3.next();
          BaseProfile baseProfile = (BaseProfile) next2;
          // Profiles with Dorbelia origin are dropped first. Of the rest, only UNILogin and
          // Skolon produce pairs, in list order; other origins are skipped.
          if (baseProfile.getOrigin() != ProviderOrigin.Dorbelia) {
            list2.add(next2);
          }
        }
        ArrayList pairs = new ArrayList();
        Iterator it4 = list2.iterator();
        while (it4.hasNext()) {
          BaseProfile profile = (BaseProfile) it4.next();
          ProviderOrigin origin = profile.getOrigin();
          kotlin.Pair pair = null;
          // UNILogin pairs get ThirdPartyShowPropertiesState(false, true, true) and Skolon pairs
          // get (true, false, false). For example, [Dorbelia A, Skolon B, UNILogin C] yields [(B,
          // true/false/false), (C, false/true/true)].
          switch (origin) {
            case UNILogin:
              pair = new kotlin.Pair(
                  profile,
                  new ThirdPartyShowPropertiesState(false, true, true));
              break;
            case Skolon:
              pair = new kotlin.Pair(
                  profile,
                  new ThirdPartyShowPropertiesState(true, false, false));
              break;
            default:
              pair = null;
              break;
          }
          if (pair != null) {
            pairs.add(pair);
          }
        }
        return pairs;
      }
      case 11: {
        List list3 = this.items;
        // isCollection is always true for a List, so an empty list returns false at once.
        // Otherwise the do-while scans until it meets a UNILogin origin and returns true, or
        // reaches the end and returns false.
        boolean isCollection = list3 instanceof Collection;
        boolean hasUniLogin = false;
        if (!isCollection || !list3.isEmpty()) {
          Iterator it2 = list3.iterator();
          do {
            if (!it2.hasNext()) {
              return hasUniLogin;
            }
          } while (((BaseProfile) it2.next()).getOrigin() != ProviderOrigin.UNILogin);
          hasUniLogin = true;
        }
        return hasUniLogin;
      }
      default: {
        // First connected provider that is none of the listed login providers
        Iterator iterator = this.items.iterator();
        Object found;
        // The loop stops at the first provider outside Email, Feide, Skolon and UNILogin. If the
        // list is empty or every element matches one of those four, found stays null.
        LoginProvider provider;
        do {
          if (!iterator.hasNext()) {
            found = null;
            break;
          }
          found = iterator.next();
          provider = ((ConnectedProvider) found).provider;
        } while (provider == LoginProvider.Email
            || provider == LoginProvider.Feide
            || provider == LoginProvider.Skolon
            || provider == LoginProvider.UNILogin);
        // The result is the LoginProvider value, not the ConnectedProvider, and it is null when
        // nothing was found.
        ConnectedProvider connectedProvider = (ConnectedProvider) found;
        return connectedProvider != null ? connectedProvider.provider : null;
      }
    }
  }
}
