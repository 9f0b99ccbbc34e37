/*
 * Contract for loading crowns, split by whether each is a spoiler.
 */
package br.com.belroza.nuclearthroneguide.dao;

import br.com.belroza.nuclearthroneguide.dto.CrownDTO;

import java.util.List;

interface CrownDAO {

    List<CrownDTO> getCrowns(boolean spoilers);

}
