package app.network.models;

/**
 * Writes and reads Network with six elements in descriptor order: id, network_name, network_icon,
 * description, coins, url.
 */
public final class NetworkSerializer implements ta.f0_2 {

	public static final NetworkSerializer INSTANCE;
	public static final ta.h1_2 descriptor;

	@Override
	public void a(sa.d_2 value, Object obj) {
		Network castValue = (Network)obj;
		q5.b_2.q(value, "encoder");
		q5.b_2.q(castValue, "value");

		ta.h1_2 descriptor = NetworkSerializer.descriptor;
		sa.b_2 output = value.a(descriptor);
		((e7.u1_2) output).y(0, castValue.id, descriptor);

		String fieldValue = castValue.networkName;
		// An element that is null is left out unless the output asks for every element, and the
		// matching bit in the bitmask then stays 0.
		if (output.q(descriptor) || fieldValue != null) {
			output.l(descriptor, 1, ta.s1_2.a, fieldValue);
		}

		fieldValue = castValue.networkIcon;
		if (output.q(descriptor) || fieldValue != null) {
			output.l(descriptor, 2, ta.s1_2.a, fieldValue);
		}

		fieldValue = castValue.description;
		if (output.q(descriptor) || fieldValue != null) {
			output.l(descriptor, 3, ta.s1_2.a, fieldValue);
		}

		// coins is written unless it holds the default value 0
		Integer fieldValueObj = castValue.coins;
		// A null coins is written, because the constructor would turn its absence into 0, not
		// null.
		if (output.q(descriptor) || fieldValueObj == null || fieldValueObj.intValue() != 0) {
			output.l(descriptor, 4, ta.m0_2.a, fieldValueObj);
		}

		fieldValue = castValue.url;
		if (output.q(descriptor) || fieldValue != null) {
			output.l(descriptor, 5, ta.s1_2.a, fieldValue);
		}

		output.c(descriptor);
	}

	@Override
	public final qa.c_2[] b() {
		ta.m0_2 intPri = ta.m0_2.a;
		ta.s1_2 stringObj = ta.s1_2.a;
		// Element serializers in index order; only id is non-nullable, so the others are wrapped
		// with ka.a_2.j.
		return new qa.c_2[]{intPri, ka.a_2.j(stringObj), ka.a_2.j(stringObj), ka.a_2.j(stringObj), ka.a_2.j(intPri), ka.a_2.j(stringObj)};
	}

	@Override
	public final Object c(sa.c_2 value) {
		q5.b_2.q(value, "decoder");

		ta.h1_2 descriptor = NetworkSerializer.descriptor;
		sa.a_2 input = value.a(descriptor);
		int index;
		int bitMask = 0;
		boolean flag = true;
		Object networkName = null;
		Object networkIcon = null;
		Object description = null;
		Object coins = null;
		Object url = null;
		int id = 0;
		while (flag) {
			// Elements may come in any order; -1 ends the structure and an index outside 0 to 5
			// throws.
			index = input.h(descriptor);
			if (index != -1) {
				ta.s1_2 stringObj = ta.s1_2.a;
				switch (index) {
					case 0:
						id = input.y(descriptor, 0);
						// Each bit marks an element seen, from 1 for id to 32 for url, so the
						// constructor can default the missing ones.
						bitMask |= 1;
						break;
					case 1:
						networkName = input.i(descriptor, 1, stringObj, networkName);
						bitMask |= 2;
						break;
					case 2:
						networkIcon = input.i(descriptor, 2, stringObj, networkIcon);
						bitMask |= 4;
						break;
					case 3:
						description = input.i(descriptor, 3, stringObj, description);
						bitMask |= 8;
						break;
					case 4:
						coins = input.i(descriptor, 4, ta.m0_2.a, coins);
						bitMask |= 16;
						break;
					case 5:
						url = input.i(descriptor, 5, stringObj, url);
						bitMask |= 32;
						break;
					default:
						throw new qa.o_2(index);
				}
			} else {
				flag = false;
			}
		}

		input.c(descriptor);
		return new Network(bitMask, id, (String) networkName, (String) networkIcon, (String) description, (Integer) coins, (String) url);
	}

	@Override
	public final ra.g_2 d() {
		return descriptor;
	}

	static {
		NetworkSerializer instance = new NetworkSerializer();
		INSTANCE = instance;
		// The element names in this descriptor are the wire keys, and their order fixes the
		// indices used above.
		ta.h1_2 fswtDesc = new ta.h1_2("com.zennozo.network.models.Network", instance, 6);
		fswtDesc.k("id", false);
		fswtDesc.k("network_name", true);
		fswtDesc.k("network_icon", true);
		fswtDesc.k("description", true);
		fswtDesc.k("coins", true);
		fswtDesc.k("url", true);
		descriptor = fswtDesc;
	}
}
