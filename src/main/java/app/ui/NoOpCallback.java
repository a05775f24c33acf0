package app.ui;

// Implementasi kosong dari Callback
public final class NoOpCallback implements callbacks.Callback {
}
