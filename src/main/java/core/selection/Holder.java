package core.selection;

public final class Holder {
	public Target target;
	public Payload payload;
	
	/**
	 * Binding a target clears any payload, so at most one of target and payload is non-null after
	 * either bind call.
	 */
	public final void bindTarget( Target target ) {
		this.target = target;
		this.payload = null;
	}
	public final void bindPayload( Payload payload, short index ) {
		this.payload = payload;
		// Overwrites the payload's size with the index before the cursor lookup; a null payload
		// throws here, after the field was already assigned.
		this.payload.size = index;
		this.target = null;
		
		Cursor cursor = Cursor.locate( payload.key );
		
		if ( cursor.state == 2 ) {
			this.payload.update( (byte) 1, (short) 46, (short) 0 );
		}
		
		this.payload.result = cursor.position;
	}
	
	// 0 when a target is bound, 1 when only a payload is bound, -1 when neither is
	public final byte kind() {
		if ( this.target != null ) return 0;
		
		return (byte) ( this.payload != null ? 1 : -1 );
	}
}
