/*
 * A view event asking to write an email. The only constructor sets mail to one constant, so every
 * instance holds the same recipient. EventHandlerLambda uses mail both as the mailto data and as
 * the EMAIL extra.
 */
package app.ui;

import app.camera.ui.Checks;

public final class OpenMail extends ViewEvent {
    public final String mail;

    public OpenMail() {
        super();
        this.mail = "support@contact.example";
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof OpenMail)) {
                return false;
            }
            if(!Checks.areEqual(this.mail, ((OpenMail)obj).mail)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.mail.hashCode();
    }

    @Override
    public String toString() {
        return util.Strings.appendAndClose(new StringBuilder("OpenMail(mail="), this.mail, ')');
    }
}
