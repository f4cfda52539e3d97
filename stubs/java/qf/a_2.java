// Stand-in for MoEngage's data-centre choice (com.moengage.core.DataCenter, here under the
// obfuscated name the app imports), which no registry serves: the one value the app passes.
package qf;

public enum a_2 {
    DATA_CENTER_4
}
