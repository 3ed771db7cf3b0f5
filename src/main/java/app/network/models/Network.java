/*
 * Holds one network entry with a required int id and an optional name, icon, description, coin
 * count and url, and is built by NetworkSerializer through the masked constructor. That
 * constructor reads a bit mask in which bit 1 is id, 2 name, 4 icon, 8 description, 16 coins and
 * 32 url. A clear bit means the element was absent from the input. equals, hashCode and toString
 * cover all six fields.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Network {
	/**
	 * The companion hands out NetworkSerializer to callers that ask the type for its serializer.
	 */
	public static final NetworkCompanion Companion = new NetworkCompanion();
	public final int id;

	public final String networkName;

	public final String networkIcon;

	public final String description;

	public final Integer coins;

	public final String url;

	public Network(int flag, int id, String networkName, String networkIcon, String description, Integer coins, String url) {
		// id has no default, so a mask without bit 1 cannot build an object.
		if ((flag & 1) == 0) {
			PluginExceptionsKt.throwMissingFieldException(flag, 1, NetworkSerializer.descriptor);
			// throwMissingFieldException always throws; this line only lets the compiler treat the
			// branch as ending.
			throw null;
		} else {
			this.id = id;
			if ((flag & 2) == 0) {
				this.networkName = null;
			} else {
				this.networkName = networkName;
			}

			if ((flag & 4) == 0) {
				this.networkIcon = null;
			} else {
				this.networkIcon = networkIcon;
			}

			if ((flag & 8) == 0) {
				this.description = null;
			} else {
				this.description = description;
			}

			// An absent coins element becomes 0, while an explicit null in the input stays null.
			if ((flag & 16) == 0) {
				this.coins = 0;
			} else {
				this.coins = coins;
			}

			if ((flag & 32) == 0) {
				this.url = null;
			} else {
				this.url = url;
			}

		}
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Network)) {
			return false;
		} else {
			Network otherNetwork = (Network)other;
			int otherId = otherNetwork.id;
			if (this.id != otherId) {
				return false;
			} else if (!Intrinsics.areEqual(this.networkName, otherNetwork.networkName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.networkIcon, otherNetwork.networkIcon)) {
				return false;
			} else if (!Intrinsics.areEqual(this.description, otherNetwork.description)) {
				return false;
			} else if (!Intrinsics.areEqual(this.coins, otherNetwork.coins)) {
				return false;
			} else if (!Intrinsics.areEqual(this.url, otherNetwork.url)) {
				return false;
			} else {
				return true;
			}
		}
	}

	public final int hashCode() {
		// Each step multiplies the running total by 31 and adds the next field's hash, with 0 for
		// null; for id 1 and every other field null the result is 28629151.
		int result = (Integer.hashCode(this.id) * 31);
		String text = this.networkName;
		result = result + (text == null ? 0 : text.hashCode());
		result *= 31;
		text = this.networkIcon;
		result = result + (text == null ? 0 : text.hashCode());
		result *= 31;
		text = this.description;
		result = result + (text == null ? 0 : text.hashCode());
		result *= 31;
		Integer coinsValue = this.coins;
		result = result + (coinsValue == null ? 0 : coinsValue.hashCode());
		result *= 31;
		text = this.url;
		return result + (text == null ? 0 : text.hashCode());
	}

	public final String toString() {
		// Labels use the underscore names such as network_name, not the Java field names.
		StringBuilder builder = (new StringBuilder()).append("Network(id=").append(this.id).append(", network_name=").append(this.networkName).append(", network_icon=").append(this.networkIcon).append(", description=").append(this.description).append(", coins=").append(this.coins).append(", url=");
		String urlValue = this.url;
		builder = builder.append(urlValue).append(')');
		return builder.toString();
	}
}
