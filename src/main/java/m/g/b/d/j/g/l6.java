package m.g.b.d.j.g;

public interface l6 extends o6, Cloneable {
}
