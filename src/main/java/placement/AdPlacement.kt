package placement

// A place in the app that shows an ad: an ad unit or a screen.
abstract class AdPlacement
