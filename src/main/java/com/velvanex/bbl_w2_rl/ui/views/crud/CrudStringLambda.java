/*
 * Routes each field edit on the author, book and note screens into the captured MutableState:
 * invoke receives the new value and calls the setter that kind selects. Most kinds cast the value
 * to String, but kinds 2 and 15 unbox a Float for the two rating setters, so callers must pass the
 * matching type. Kinds 0 to 8 belong to the author form, 9 to 15 to the book form, and 16 upward
 * to the note form.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

import androidx.compose.runtime.MutableState;

public final class CrudStringLambda implements r0.c_2 {
    public final int kind;
    public final MutableState state;

    public CrudStringLambda(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // r0.c_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1.setNombre(this.state, (String) obj);

            case 1:
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1.setApellidos(this.state, (String) obj);

            case 2:
                // A null or non-Float value throws here, since the unboxing happens before the
                // setter runs.
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1.setValoracion(this.state, ((Float) obj).floatValue());

            case 3:
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1.setFechaNacimiento(this.state, (String) obj);

            case 4:
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1.setFechaMuerte(this.state, (String) obj);

            case 5:
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1.setBiografia(this.state, (String) obj);

            case 6:
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1.setNacionalidad(this.state, (String) obj);

            case 7:
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1.setWikipedia(this.state, (String) obj);

            case 8:
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1.setNotas(this.state, (String) obj);

            case 9:
                return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.setTitulo(this.state, (String) obj);

            case 10:
                return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.setFechaEdic(this.state, (String) obj);

            case 11:
                return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.setFechaLect(this.state, (String) obj);

            case 12:
                return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.setNotas(this.state, (String) obj);

            case 13:
                return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.setWiki(this.state, (String) obj);

            case 14:
                return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.setPaginas(this.state, (String) obj);

            case 15:
                // Same Float rule as kind 2, for the book rating.
                return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.setValoracion(this.state, ((Float) obj).floatValue());

            case 16:
                return NotaCRUDKt$NotaCRUD$3$1$1$1.updateNotaText(this.state, (String) obj);

            case 17:
                return NotaCRUDKt$NotaCRUD$3$1$1$1.updateDescripcion(this.state, (String) obj);

            // Kind 18 and every higher value update the note's date.
            default:
                return NotaCRUDKt$NotaCRUD$3$1$1$1.updateFecha(this.state, (String) obj);
        }
    }
}
