package core;

/** The older screens' base under the name some of them import it by (base.BaseCabsActivity). */
public class BaseCabsActivity extends base.BaseCabsActivity {
}
