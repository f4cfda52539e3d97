// Stand-in for MoEngage's notification configuration (small and large icon), which no registry
// serves, under the obfuscated name the app imports; it only keeps the icons.
package sf;

public final class m_2 {
    public final int smallIcon;
    public final int largeIcon;

    public m_2(int smallIcon, int largeIcon) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
    }
}
