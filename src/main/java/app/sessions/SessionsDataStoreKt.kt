package app.sessions
