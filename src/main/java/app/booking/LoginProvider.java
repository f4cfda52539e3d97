/*
 * Names the three login providers with their stored string values; fromValue matches exactly and
 * falls back to BCC for unmatched or null input.
 */
package app.booking;

public enum LoginProvider{
	BCC("bcc"),
	GOOGLE("google"),
	FACEBOOK("facebook");

	public final String value;

	LoginProvider(String value) {
		this.value = value;
	}

	public static LoginProvider fromValue(String value){
		LoginProvider result = LoginProvider.BCC;

		for (LoginProvider provider : LoginProvider.values()) {
			if(provider.value.equals(value)){
				result = provider;
				break;
			}
		}

		return result;
	}
}
