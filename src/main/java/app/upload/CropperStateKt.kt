package app.upload

import app.model.Language

fun CropperState.copy(
    outputUri: String = this.outputUri,
    cropping: Boolean = this.cropping,
    recognizing: Boolean = this.recognizing,
    sourceLang: Language? = this.sourceLang,
    targetLang: Language = this.targetLang,
    rotationAngle: Int = this.rotationAngle,
): CropperState = CropperState(outputUri, cropping, recognizing, sourceLang, targetLang, rotationAngle)
