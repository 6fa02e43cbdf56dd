/*
 * Groups fixed strings in one class with a private constructor and a single INSTANCE. It holds no
 * logic, only constant values.
 */
package com.velvanex.bbl_w2_rl.utils;

public final class Rutas {
    public static final Rutas INSTANCE = new Rutas();
    /**
     * The texts mix styles, mostly PascalCase and one lowercase with underscores, so each must be
     * kept exactly as written. These are compile-time constants, so callers compiled against an
     * old value keep it until they are recompiled.
     */
    public static final String INICIO = "Inicio";
    public static final String LIBROS_LISTA = "LibrosLista";
    public static final String AUTORES_LISTA = "AutoresLista";
    public static final String NOTAS_LISTA = "NotasLista";
    public static final String LIBRO_CRUD = "LibroCRUD";
    public static final String AUTOR_CRUD = "AutorCRUD";
    public static final String NOTA_CRUD = "NotaCRUD";
    public static final String AJUSTES = "Ajustes";
    /**
     * Same text as Constants.DB_NOMBRE.
     */
    public static final String BIBLIOW2 = "BIBLIOW2.db";
    public static final String INSTRUCCIONES = "Instrucciones";
    public static final String SELECCIONAR_IDIOMA = "SelecionarIdioma";
    public static final String DARK_MODE_SETTINGS = "dark_mode_settings";
    public static final String WIKIWEB = "WikiWeb";

    private Rutas() {
    }
}
