/*
 * Acts as a composable body that draws one of three screens, chosen by which constructor built it:
 * a crossfade over the player sheet held in query (kind 0), the reader's chapter list panel (kind
 * 1), or a navigation host whose builder function is remembered across recompositions (kind 2).
 * Each constructor sets kind and spreads its twelve arguments over the same generic fields. invoke
 * then casts those fields back to the types its branch needs. The runtime calls invoke with a
 * Composer and an int of changed flags, and each branch first tests whether it may skip.
 */
package app.audiobook.ui;

import app.ui.state.ContextRef;

import runtime.Composer;

import runtime.EmptyValue;

import runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import lambdas.ComposableContent;

import lambdas.ComposableLambdas;

import app.reader.TtsPlayer;

import app.reader.ReaderViewState;

import app.reader.ui.ReaderScreenKt;

import app.join.JoinNavHost;

import app.garrario.GarraRioViewModel;

import app.attrs.NavController;

import navigation.NavHostKt;

import errors.ErrorState;

import com.bumptech.glide.ComposableScreensKt;

import com.dorbelia.core.models.AudioBookDownloadStatus;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AudioPlayerContent implements Function2<Object, Object, Object> {
    /**
     * Set once by the constructor: 0 from the constructor taking a ContextRef and a download
     * status, 1 from the one taking a TtsPlayer, and 2 from the one taking a NavController.
     */
    public final int kind;
    /**
     * Like the other Object fields, this one holds a value whose real type depends on kind. For
     * example, state is a List in kind 0, a TtsPlayer in kind 1 and a GarraRioViewModel in kind 2.
     * A branch that meets the wrong type throws ClassCastException.
     */
    public final Object state;
    /**
     * query is the only MutableState read by all three kinds. Kind 0 takes the current PlayerSheet
     * from it, and kind 2 uses it as one of its remember keys.
     */
    public final MutableState query;
    public final CoroutineScope theme;
    public final Object contentPadding;
    public final Object width;
    public final Object title;
    public final Object trailingIcon;
    public final Object type;
    public final Object heightDp;
    public final Object colors;
    public final Object onEvent;
    public final Object origin;

    /**
     * Builds the kind 2 navigation host. The NavController goes to contentPadding, the first
     * String to origin and the second to title, the ErrorState to width, the view model to state
     * and the ComposableContent to onEvent.
     */
    public AudioPlayerContent(NavController navController, String str, MutableState mutableState, ErrorState errorState, GarraRioViewModel garraRioViewModel, CoroutineScope coroutineScope, String str2, MutableState mutableState2, Function0 function0, MutableState mutableState3, MutableState mutableState4, ComposableContent composableContent) {
        this.kind = 2;
        this.contentPadding = navController;
        this.origin = str;
        this.query = mutableState;
        this.width = errorState;
        this.state = garraRioViewModel;
        this.theme = coroutineScope;
        this.title = str2;
        this.type = mutableState2;
        this.trailingIcon = function0;
        this.heightDp = mutableState3;
        this.colors = mutableState4;
        this.onEvent = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it is skipping; in that case skipToGroupEnd closes the group. A
                // flags value of 6 gives 6 & 3 = 2 and can skip, while 5 gives 1 and always runs
                // the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The sheet read from query is the value Crossfade switches on. The content
                    // lambda is wrapped by rememberLambda under a fixed numeric key, and it
                    // captures the same fields cast back to the kind 0 types.
                    PlayerSheet sheet = (PlayerSheet) this.query.getValue();
                    ComposableScreensKt.Crossfade(sheet, null, null, null, ComposableLambdas.rememberLambda(-1143396528, new PlayerSheetContent((ContextRef) this.contentPadding, this.query, this.theme, (AudioBookDownloadStatus) this.onEvent, (String) this.origin, (List) this.width, (List) this.state, (Function1) this.type, (Function1) this.trailingIcon, (Function1) this.heightDp, (Function1) this.colors, (Function2) this.title), composer), composer, 24576, 14);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Passes every stored field to ChapterListPanel, casting each one back to the
                    // type the kind 1 constructor put in it. Swapping two assignments in that
                    // constructor shows up here as a ClassCastException or a wrong argument.
                    ReaderScreenKt.ChapterListPanel((TtsPlayer) this.state, this.query, this.theme, (ContextRef) this.contentPadding, (List) this.width, (MutableState) this.title, (ReaderViewState) this.trailingIcon, (Function1) this.type, (MutableState) this.heightDp, (MutableState) this.colors, (MutableState) this.onEvent, (MutableState) this.origin, composer2);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The replace group brackets the remember lookup below. end(false) closes it
                    // before NavHost is called, so the remembered slot sits in its own group.
                    composer3.startReplaceGroup(-1954102790);
                    boolean z = composer3.changed(this.query);
                    ErrorState errorState = (ErrorState) this.width;
                    // The remember keys are compared in two ways: query, the ErrorState, the title
                    // string, type, trailingIcon and heightDp use changed, while the view model,
                    // NavController and coroutine scope use changedInstance.
                    boolean z2 = z | composer3.changed(errorState) | composer3.changedInstance((GarraRioViewModel) this.state) | composer3.changedInstance((NavController) this.contentPadding);
                    CoroutineScope coroutineScope = this.theme;
                    boolean z3 = z2 | composer3.changedInstance(coroutineScope) | composer3.changed((String) this.title) | composer3.changed((MutableState) this.type) | composer3.changed((Function0) this.trailingIcon) | composer3.changed((MutableState) this.heightDp);
                    Object rememberedValue = composer3.rememberedValue();
                    // A new JoinNavHost is built only when one of those keys changed, or when the
                    // slot still holds EmptyValue on first composition. Otherwise the instance
                    // stored by updateRememberedValue is reused.
                    if (z3 || rememberedValue == EmptyValue.INSTANCE) {
                        rememberedValue = new JoinNavHost((GarraRioViewModel) this.state, (NavController) this.contentPadding, coroutineScope, (String) this.title, (MutableState) this.colors, this.query, (ComposableContent) this.onEvent, errorState, (MutableState) this.type, (Function0) this.trailingIcon, (MutableState) this.heightDp);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    // The remembered object is cast to Function1, so JoinNavHost must implement it
                    // or this line throws.
                    Function1 function1 = (Function1) rememberedValue;
                    composer3.end(false);
                    // NavHost receives the NavController, the origin string and the remembered
                    // function; every other object parameter is null.
                    NavHostKt.NavHost((NavController) this.contentPadding, (String) this.origin, null, null, null, null, null, null, null, null, function1, composer3, 48, 0, 1020);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 0 crossfade. The download status goes to onEvent, the string to origin, and
     * the first and second lists to width and state. The four Function1 arguments go to type,
     * trailingIcon, heightDp and colors in that order, and the Function2 goes to title.
     */
    public AudioPlayerContent(ContextRef contextRef, MutableState mutableState, CoroutineScope coroutineScope, AudioBookDownloadStatus audioBookDownloadStatus, String str, List list, List list2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2) {
        this.kind = 0;
        this.query = mutableState;
        this.contentPadding = contextRef;
        this.width = list;
        this.title = function2;
        this.type = function1;
        this.theme = coroutineScope;
        this.trailingIcon = function12;
        this.state = list2;
        this.onEvent = audioBookDownloadStatus;
        this.heightDp = function13;
        this.colors = function14;
        this.origin = str;
    }

    /**
     * Builds the kind 1 chapter panel. The six MutableState arguments fill query, title, heightDp,
     * colors, onEvent and origin in that order. The TtsPlayer goes to state, the ReaderViewState
     * to trailingIcon and the Function1 to type.
     */
    public AudioPlayerContent(ContextRef contextRef, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, CoroutineScope coroutineScope, TtsPlayer ttsPlayer, ReaderViewState readerViewState, List list, Function1 function1) {
        this.kind = 1;
        this.state = ttsPlayer;
        this.query = mutableState;
        this.theme = coroutineScope;
        this.contentPadding = contextRef;
        this.width = list;
        this.title = mutableState2;
        this.trailingIcon = readerViewState;
        this.type = function1;
        this.heightDp = mutableState3;
        this.colors = mutableState4;
        this.onEvent = mutableState5;
        this.origin = mutableState6;
    }
}
