// Stand-in for ML Kit's internal recognized-text source (zzvj): text, bounds, lines and language.
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzvj {
    Object zza();
    Object zzb();
    Object zzc();
    Object zzd();
    Object zze();
}
