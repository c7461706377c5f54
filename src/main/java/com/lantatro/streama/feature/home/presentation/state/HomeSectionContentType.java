package com.lantatro.streama.feature.home.presentation.state;

import unnamed.ExposedMarker;

/**
 * What a home section shows: plain media cards, or continue-watching cards with progress. The
 * serializer is kept by the companion (HomeSectionContentType$Companion).
 */
@ExposedMarker
public enum HomeSectionContentType {
    Media,
    ContinueWatching;

    public static final HomeSectionContentType$Companion Companion = new HomeSectionContentType$Companion();
}
