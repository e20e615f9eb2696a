package app.data.realm.model;

import d.c.c0;
import d.c.o0;
import d.c.s0.l;

public class TagItem extends c0 implements o0 {

    public int id;
    public String tag;
    public String name;
    public boolean selected;

    /**
     * New items default to id 1 with empty name and tag; name is set through setName while id and
     * tag go through their realmSet$ accessors.
     */
    public TagItem() {
        // Only managed proxy instances implement l
        if (this instanceof l) {
            ((l) this).e();
        }
        realmSet$id(1);
        setName("");
        realmSet$tag("");
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public boolean c() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public void setName(String name) { this.name = name; }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$tag(String tag) {
        this.tag = tag;
    }
}
